/*
 * Keeps a list of distinct name strings in memory and mirrors it to persistent storage under one
 * key. The static initializer loads the stored list, after which add, remove and reset change the
 * list and each change rewrites the whole record through save. The record is an int count followed
 * by that many UTF strings. names() returns the live list itself. clears() nulls both fields, so
 * later calls throw NullPointerException until cinitclone runs again.
 */
package app.util;

import app.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedNames {
	private static int[] counter = null;
	private static SyncVector entries = null;
	
	static {
		Static.regClass(113);
		cinitclone();
	}
	
	public static void reset() {
		entries.removeAllElements();
		
		save();
	}
	
	public static void cinitclone(){				//Loads the buffer of names previously saved in the save file
		initCounter();
		entries = new SyncVector();
		entries.removeAllElements();
		// nothing saved yet: the list stays empty
		if (Storage.read("V6PKS") == null) {
			return;
		}
		try {
			DataInputStream dataInStream;
			ByteArrayInputStream inStream = new ByteArrayInputStream(Storage.read("V6PKS"));
			int limit;
			int i;
			// The stored count bounds the loop; a record shorter than its count throws
			// EOFException, which is caught below, keeping the names read so far.
			for(dataInStream = new DataInputStream(inStream), limit = dataInStream.readInt(), i = counter[0] ; lessThan(i,  limit) ; ++i) { 
				entries.addElement(dataInStream.readUTF());			
			}

			dataInStream.close();
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** The names, in the order they were added. */
	public static SyncVector names() {
		return entries;
	}

	/**
	 * Builds a new list of display strings, each being the name's list index, a dot and a space,
	 * then the name.
	 */
	public static SyncVector numbered(){
		SyncVector list = new SyncVector();
		
		for(int i = counter[0] ; lessThan(i,  entries.size()) ; ++i) {
			list.addElement(i + ". " + entries.elementAt(i));
		}
		
		return list;
	}
	
	private static void initCounter() {
		counter = new int[1];
		// evaluates to 0
		counter[0] = (0xD9 ^ 0x99 ^ (0xF0 ^ 0x8E)) & (0x83 ^ 0x9B ^ (0x29 ^ 0xF) ^ -" ". length());
	}
	
	public static void remove(final String name) {
		// Nothing is written when the name is absent.
		if (isNonZero(entries.contains(name) ? 1 : 0)) {
			entries.removeElement(name);
			save();
		}
	}
	
	public static boolean contains(final String name) {
		return entries.contains(name);
	}
	
	public static void add(final String name) {
		// Duplicates are ignored, so each name appears at most once and no write happens.
		if (isZero(entries.contains(name) ? 1 : 0)) {
			entries.addElement(name);
			save();
		}
	}
	
	private static void save() {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		DataOutputStream dataOutStream = new DataOutputStream(outStream);
		try {
			// The count goes first so the loader knows how many strings follow.
			dataOutStream.writeInt(entries.size());

			for(int i = counter[0] ; lessThan(i,  entries.size()) ; ++i) {
				dataOutStream.writeUTF((String)entries.elementAt(i));			
			 }
			 dataOutStream.flush();
			 outStream.flush();
			 // A failed write is only printed; the in-memory list keeps the change.
			 Storage.write("V6PKS",
					 outStream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isNonZero(final int code) {
		return code != 0;
	}
	
	private static boolean isZero(final int code) {
		return code == 0;
	}
	
	public static void clears() {
		counter = null;
		entries = null;
	}
}
