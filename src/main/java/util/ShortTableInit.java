package util;
import java.util.Random;

public final class ShortTableInit
{
  // Builds the short lookup table from the int constants and creates the shared random source.
  public static void cinitclone() {
    initConstants();
    // initConstants must run first because the length and every index and value below come from
    // SHA. Slots that no line assigns stay 0.
    short[] sta = new short[SHA[0]];

    // Each (short) cast keeps only the low 16 bits, so 40000 would be stored as -25536.
    sta[SHA[1]] = (short) SHA[1];

    // SHA entries serve as both values and indexes; SHA[10] and SHA[11] reappear as indexes
    // further down. If two indexes are equal, the later write wins, so keep this order.
    sta[SHA[8]] = (short) SHA[10];
    sta[SHA[9]] = (short) SHA[11];

    sta[SHA[12]] = (short) SHA[13];

    sta[SHA[14]] = (short) SHA[15];

    sta[SHA[16]] = (short) SHA[17];
    sta[SHA[18]] = (short) SHA[19];

    sta[SHA[20]] = (short) SHA[21];
    sta[SHA[22]] = (short) SHA[23];

    sta[SHA[24]] = (short) SHA[25];

    sta[SHA[4]] = (short) SHA[26];

    sta[SHA[27]] = (short) SHA[28];

    sta[SHA[29]] = (short) SHA[30];

    sta[SHA[31]] = (short) SHA[32];

    sta[SHA[33]] = (short) SHA[34];
    sta[SHA[35]] = (short) SHA[36];

    sta[SHA[37]] = (short) SHA[38];
    sta[SHA[39]] = (short) SHA[40];

    sta[SHA[10]] = (short) SHA[41];

    sta[SHA[42]] = (short) SHA[43];

    sta[SHA[44]] = (short) SHA[45];
    sta[SHA[46]] = (short) SHA[47];

    sta[SHA[48]] = (short) SHA[49];
    sta[SHA[50]] = (short) SHA[51];

    sta[SHA[52]] = (short) SHA[53];
    sta[SHA[54]] = (short) SHA[55];

    sta[SHA[56]] = (short) SHA[57];
    sta[SHA[58]] = (short) SHA[59];

    sta[SHA[60]] = (short) SHA[61];
    sta[SHA[62]] = (short) SHA[63];

    sta[SHA[64]] = (short) SHA[65];
    sta[SHA[66]] = (short) SHA[67];

    sta[SHA[68]] = (short) SHA[69];
    sta[SHA[70]] = (short) SHA[71];

    sta[SHA[72]] = (short) SHA[73];
    sta[SHA[74]] = (short) SHA[75];

    sta[SHA[11]] = (short) SHA[76];

    sta[SHA[77]] = (short) SHA[78];
    sta[SHA[79]] = (short) SHA[80];

    sta[SHA[81]] = (short) SHA[82];
    sta[SHA[83]] = (short) SHA[84];
 
    sta[SHA[85]] = (short) SHA[86];
    sta[SHA[87]] = (short) SHA[88];

    sta[SHA[89]] = (short) SHA[90];
    sta[SHA[91]] = (short) SHA[92];

    sta[SHA[93]] = (short) SHA[94];
    sta[SHA[95]] = (short) SHA[96];

    sta[SHA[97]] = (short) SHA[98];
    sta[SHA[99]] = (short) SHA[100];

    sta[SHA[101]] = (short) SHA[102];
    sta[SHA[103]] = (short) SHA[104];

    sta[SHA[105]] = (short) SHA[106];
    sta[SHA[107]] = (short) SHA[108];

    sta[SHA[109]] = (short) SHA[110];

    sta[SHA[13]] = (short) SHA[111];

    sta[SHA[112]] = (short) SHA[113];
    sta[SHA[114]] = (short) SHA[115];

    sta[SHA[116]] = (short) SHA[117];
    sta[SHA[118]] = (short) SHA[119];

    sta[SHA[120]] = (short) SHA[121];
    sta[SHA[122]] = (short) SHA[123];

    sta[SHA[124]] = (short) SHA[125];
    sta[SHA[126]] = (short) SHA[127];

    sta[SHA[128]] = (short) SHA[129];
    sta[SHA[130]] = (short) SHA[131];

    sta[SHA[132]] = (short) SHA[133];
    sta[SHA[134]] = (short) SHA[135];

    sta[SHA[136]] = (short) SHA[137];
    sta[SHA[138]] = (short) SHA[139];

    sta[SHA[140]] = (short) SHA[141];
    sta[SHA[142]] = (short) SHA[143];

    sta[SHA[15]] = (short) SHA[144];

    sta[SHA[145]] = (short) SHA[146];
    sta[SHA[147]] = (short) SHA[148];

    sta[SHA[149]] = (short) SHA[150];
    sta[SHA[151]] = (short) SHA[152];

    sta[SHA[153]] = (short) SHA[154];
    sta[SHA[155]] = (short) SHA[156];

    sta[SHA[157]] = (short) SHA[158];
    sta[SHA[159]] = (short) SHA[160];

    sta[SHA[161]] = (short) SHA[162];
    sta[SHA[163]] = (short) SHA[164];

    sta[SHA[165]] = (short) SHA[166];
    sta[SHA[167]] = (short) SHA[168];

    sta[SHA[169]] = (short) SHA[170];
    sta[SHA[171]] = (short) SHA[172];

    sta[SHA[173]] = (short) SHA[174];
    sta[SHA[175]] = (short) SHA[176];

    // SHA[176] fills two slots, and SHA[178] fills the next two.
    sta[SHA[177]] = (short) SHA[176];
    sta[SHA[17]] = (short) SHA[178];
    sta[SHA[2]] = (short) SHA[178];

    // The table is published only after every write succeeds, so an index outside 0..SHA[0]-1
    // throws and leaves SHORT_TABLE and RANDOM unchanged.
    SHORT_TABLE = sta;
    RANDOM = new Random();
  }
}
