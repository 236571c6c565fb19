/*
 * A level task that, once when the class loads, registers with Static and fills a 28-entry int
 * table, which it shares through the inherited flags field; each instance runs the inherited init
 * when built, and toString gives a fixed label.
 */
package auto;

import app.Static;

public class AutoTask10 extends LevelTask {

	/**
	 * Static, so every instance sees one table, and each initTable call swaps in a new array.
	 */
	private static int[] values;
	
	
	static {
		Static.regClass(89);
		// The table is built after registration; since cinitclone is public, a later call rebuilds
		// it and repoints flags.
		cinitclone();
	}
	
	private  static void  initTable(){
		// Each of the 28 slots is set exactly once below.
		values = new int[28];
		values[0]=(int)(62^41^(63^33));
		values[1]=" ".length();
		values[2]=(int)((2+29-5+125^113+91-92+20)&(38+3-(-63)+27^59+58-(19)+46^(-" ".length())));
		values[3]="  ".length();
		values[4]="   ".length();
		values[5]=(int)(3^8^(65^78));
		values[ 6 ]=(int)(95+101-110+93^8+162-(111)+106);
		values[7]=(int)(-" ".length());
		values[8]=(int)(0x000016^1);
		values[9]=(int)(0x00009D^0x000088);
		values[ 10 ]=(int)(94+143-(203)+175);
		values[11]=(int)(113+126-(118)+89);
		values[ 12 ]=(int)(0X0000A0^0x0000B4);
		values[13]=(int)(95+150-(239)+205);
		values[14]=(int)(0x00008F^0x0000B9);
		values[15]=(int)(0x00002A^0x000030);
		values[16]=(int)(-"  ".length());
		values[17]=(int)(0x000051^0x000016);
		values[18]=(int)(50^55);
		values[19]=(int)(18^44^(64^120));
		values[ 20 ]=(int)((39+113-(142)+142^111+84-71+35));
		values[ 21 ]=(int)(36+65-(-11)+32^124+76-141+93);
		values[22]=(int)(0x00003C^0x000036);
		values[23]=(int)(122^68^(175^154));
		values[24]=(int)(0x00009F^0x000093);
		values[25]=(int)(9^27^(177^174));
		values[26]=(int)(152^150);
		values[ 27 ] = (int)(136+91-142+66^150+120-196+78);
		// its done test reads the same table
		flags = values;
		
	}

	private  static boolean isEqual(int xx,int yy){return xx==yy;}
	private  static boolean isAtLeast(int xx,int yy){return xx>=yy;}
	private  static boolean isNotNull(Object xx){return xx!=null;}
	
	
	public AutoTask10() {
		// Each new instance runs the inherited init straight from its constructor.
		super.init();
	}

	public static void cinitclone(){
		initTable();
	}
	
	/**
	 * Returns a fixed label, the same for every instance.
	 */
	public String toString() {
		return "Auto Nhi\u1ec7m V\u1ee5 10";
	}

	
}
