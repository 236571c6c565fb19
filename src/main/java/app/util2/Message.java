package app.util2;

import app.Static;
import app.util.PacketMonitor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A message of one type: the bytes written to send it, or the bytes received, to read. */
public final class Message {
	static {
		Static.regClass(178);
		cinitclone();
	}

	/**
	 * Null unless the message was built from received bytes.
	 */
	public final DataInputStream getDataIn() {
		return dataIn;
	}

	public final DataOutputStream getDataOut() {
		return dataOut;
	}

	/**
	 * The field is public and not final, so it can change after construction; the no-argument
	 * constructor leaves it 0.
	 */
	public byte type;
	
	private ByteArrayOutputStream bytesOut = null;
	private DataInputStream dataIn;
	private ByteArrayInputStream byteIn;
	private DataOutputStream dataOut = null;		
	
	/**
	 * All four streams stay null, so both getters return null.
	 */
	public Message(){
		byteIn = null;
		dataIn = null;
	}

	/* Opens a writable stream pair for the given type */
	public Message(byte type){
		byteIn = null;
		dataIn = null;
		this.type = type;
		bytesOut = new ByteArrayOutputStream();
		dataOut = new DataOutputStream(bytesOut);
	}
		
	/**
	 * Either stream may be null depending on which constructor ran, so each is checked before
	 * closing.
	 */
	public final void closeStreams() {
		// dataIn is closed first, and an IOException from it returns before dataOut is closed.
		try {
			if (isPresent(dataIn)) {
				dataIn.close();
			}
			if (!isPresent(dataOut)) {
				return;
			}
			dataOut.close();
			return;
		} catch (IOException e) {
			// close failures are ignored
			return;
		}
	}
	private static boolean isPresent(Object obj){
		return obj != null;
	}
	
	/**
	 * Only the type-only constructor creates bytesOut, so calling this on a message built for
	 * reading or with no arguments throws NullPointerException.
	 */
	public final byte[] toByteArray(){
		return bytesOut.toByteArray();
	}
	
	/* Wraps received bytes for reading */
	public Message(byte type, byte[] bytes){
		byteIn = null;
		dataIn = null;
		this.type = type;
		byteIn = new ByteArrayInputStream(bytes);
		dataIn = new DataInputStream(byteIn);
		// Only received messages reach the monitor; the writing constructor never calls it.
		PacketMonitor.received(type, bytes);
	}
	
	public static void cinitclone() {}

	public static void clears() {}
}
