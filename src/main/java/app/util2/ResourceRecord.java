/*
 * Holds one record's loaded data in public fields; a static table set at class load gives each new
 * instance its base value and the four-slot length of its data and matrix arrays.
 */
package app.util2;

import javax.microedition.lcdui.Image;

import app.Static;
import app.util.LabelRecord;
import app.util.Item;

public final class ResourceRecord {

	public Item[] items;
	public LabelRecord[] entries;
	public Image[] images;
	public byte[] data;
	public byte[] chunk;
	public byte[] raw;
	public short shortVal;
	public byte[][] grid;
	public byte[][] matrix;
	public String label;
	public int count;
	public byte tag;
	public byte base;
	public byte marker;
	public byte mode;

	// initial value and array sizes used by new instances
	private static int[] dims;
	private static void initDims() { dims = new int[2];
						           dims[0] = 0 ;
							       dims[1] = 4 ; }
 	/**
 	 * Only the outer matrix array is allocated; its rows stay null until assigned.
 	 */
 	public ResourceRecord() {
		base = (byte)dims[0];
		matrix = new byte[dims[1]] [] ;
		data = new byte[dims[1]] ;
	}


	static {Static.regClass(36); cinitclone();}
	public static void cinitclone() {
	  														                initDims();
		 										   	      }

	/**
	 * Constructing a record after this throws NullPointerException until cinitclone runs again.
	 */
	public static void clears(){
							                                    dims = null;
						}

}
