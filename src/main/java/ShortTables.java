import java.util.Random;

public final class ShortTables
{
        public static void cinitclone()
{
// intTable must be filled first, because every index, value and the array length below are read
// from it.
initIntTable();
// Build the short table from entries of the int table: both indices and values are looked up there
short[] ss = new short[intTable[0]];
// Each index must lie in 0..intTable[0]-1, or an ArrayIndexOutOfBoundsException stops the whole
// setup. Slots never assigned stay 0. Each cast keeps only the low 16 bits, so 70000 becomes 4464.
// Here one entry serves as both index and value.
ss[intTable[1]] = (short) intTable[1];
// intTable[10] is a value here and an index further down, so changing it moves a slot as well as a
// value. The same holds for other entries used in both roles.
ss[intTable[8]] = (short) intTable[10];
ss[intTable[9]] = (short) intTable[11];
ss[intTable[12]] = (short) intTable[13];
ss[intTable[14]] = (short) intTable[15];
ss[intTable[16]] = (short) intTable[17];
ss[intTable[18]] = (short) intTable[19];
ss[intTable[20]] = (short) intTable[21];
ss[intTable[22]] = (short) intTable[23];
ss[intTable[24]] = (short) intTable[25];
ss[intTable[4]] = (short) intTable[26];
ss[intTable[27]] = (short) intTable[28];
ss[intTable[29]] = (short) intTable[30];
ss[intTable[31]] = (short) intTable[32];
ss[intTable[33]] = (short) intTable[34];
ss[intTable[35]] = (short) intTable[36];
ss[intTable[37]] = (short) intTable[38];
ss[intTable[39]] = (short) intTable[40];
ss[intTable[10]] = (short) intTable[41];
ss[intTable[42]] = (short) intTable[43];
ss[intTable[44]] = (short) intTable[45];
ss[intTable[46]] = (short) intTable[47];
ss[intTable[48]] = (short) intTable[49];
ss[intTable[50]] = (short) intTable[51];
ss[intTable[52]] = (short) intTable[53];
ss[intTable[54]] = (short) intTable[55];
ss[intTable[56]] = (short) intTable[57];
ss[intTable[58]] = (short) intTable[59];
ss[intTable[60]] = (short) intTable[61];
ss[intTable[62]] = (short) intTable[63];
ss[intTable[64]] = (short) intTable[65];
ss[intTable[66]] = (short) intTable[67];
ss[intTable[68]] = (short) intTable[69];
ss[intTable[70]] = (short) intTable[71];
ss[intTable[72]] = (short) intTable[73];
ss[intTable[74]] = (short) intTable[75];
ss[intTable[11]] = (short) intTable[76];
ss[intTable[77]] = (short) intTable[78];
ss[intTable[79]] = (short) intTable[80];
ss[intTable[81]] = (short) intTable[82];
ss[intTable[83]] = (short) intTable[84];
ss[intTable[85]] = (short) intTable[86];
ss[intTable[87]] = (short) intTable[88];
ss[intTable[89]] = (short) intTable[90];
ss[intTable[91]] = (short) intTable[92];
ss[intTable[93]] = (short) intTable[94];
ss[intTable[95]] = (short) intTable[96];
ss[intTable[97]] = (short) intTable[98];
ss[intTable[99]] = (short) intTable[100];
ss[intTable[101]] = (short) intTable[102];
ss[intTable[103]] = (short) intTable[104];
ss[intTable[105]] = (short) intTable[106];
ss[intTable[107]] = (short) intTable[108];
ss[intTable[109]] = (short) intTable[110];
ss[intTable[13]] = (short) intTable[111];
ss[intTable[112]] = (short) intTable[113];
ss[intTable[114]] = (short) intTable[115];
ss[intTable[116]] = (short) intTable[117];
ss[intTable[118]] = (short) intTable[119];
ss[intTable[120]] = (short) intTable[121];
ss[intTable[122]] = (short) intTable[123];
ss[intTable[124]] = (short) intTable[125];
ss[intTable[126]] = (short) intTable[127];
ss[intTable[128]] = (short) intTable[129];
ss[intTable[130]] = (short) intTable[131];
ss[intTable[132]] = (short) intTable[133];
ss[intTable[134]] = (short) intTable[135];
ss[intTable[136]] = (short) intTable[137];
ss[intTable[138]] = (short) intTable[139];
ss[intTable[140]] = (short) intTable[141];
ss[intTable[142]] = (short) intTable[143];
ss[intTable[15]] = (short) intTable[144];
ss[intTable[145]] = (short) intTable[146];
ss[intTable[147]] = (short) intTable[148];
ss[intTable[149]] = (short) intTable[150];
ss[intTable[151]] = (short) intTable[152];
ss[intTable[153]] = (short) intTable[154];
ss[intTable[155]] = (short) intTable[156];
ss[intTable[157]] = (short) intTable[158];
ss[intTable[159]] = (short) intTable[160];
ss[intTable[161]] = (short) intTable[162];
ss[intTable[163]] = (short) intTable[164];
ss[intTable[165]] = (short) intTable[166];
ss[intTable[167]] = (short) intTable[168];
ss[intTable[169]] = (short) intTable[170];
ss[intTable[171]] = (short) intTable[172];
ss[intTable[173]] = (short) intTable[174];
ss[intTable[175]] = (short) intTable[176];
// Reuses the previous value. If two indices are equal, the later write wins.
ss[intTable[177]] = (short) intTable[176];
ss[intTable[17]] = (short) intTable[178];
ss[intTable[2]] = (short) intTable[178];
// The field points at the array only after all slots are written.
shortTable = ss;
random = new Random();
}

}
