package austin.db;

import austin.context.AustinContext;
import austin.context.common.DBContext;
import austin.error.AustinException;
import austin.logger.Logger;

import java.util.Date;

/**
 * All state shown is static and built once: the logger and a table of parameter type codes looked
 * up by query index. Code that reads paramsDescriptors[index] must handle a null slot as well as a
 * filled one.
 */
public class QueryExec {
	/**
	 * Set in the static block before any descriptor is built; it stays null until that line has
	 * run.
	 */
	private static Logger logger;

	/**
	 * INT and STRING are compile-time constants, so any other class that names them has the values
	 * 0 and 1 compiled into it. Changing a value here without recompiling those classes leaves
	 * them comparing against the old codes while this table holds the new ones. The two values
	 * must also stay distinct, because the code in a slot is the only record of a parameter's
	 * type.
	 */
	static public final int INT = 0;
	/**
	 * Every slot in every list below is either INT (0) or STRING (1); the table holds no other
	 * code.
	 */
	static public final int STRING = 1;
	// Parameter types (INT or STRING) of each predefined query, indexed by query number; unset entries stay null
	static public int[][] paramsDescriptors;
	/**
	 * Cache for the Class whose name is given to the logger. It is package-private and starts out
	 * null; the static block fills it only while it is still null.
	 */
	static Class class$austin$db$QueryExec;

	static {
		// This block runs once, when QueryExec is first initialized, and the JVM makes everything
		// it writes here visible to any thread that uses the class afterwards. If any statement
		// throws, the first use of the class fails with ExceptionInInitializerError and later uses
		// fail with NoClassDefFoundError. A bad index or a failing logger lookup therefore
		// disables the whole class, not one query. The logger is set up before the table, so a
		// failure there means paramsDescriptors is never allocated.
		Class c = class$austin$db$QueryExec;
		// The Class is resolved only when the cache field is still null; a value already present
		// is used without another lookup.
		if (c == null) {
			c = class$("[Laustin.db.QueryExec;", false);
			// Stored before use, so the cache and the logger name refer to the same Class object.
			class$austin$db$QueryExec = c;
		}
		// The logger's name follows from c, so anything that changes which Class is resolved above
		// also changes the logger's name.
		logger = Logger.getLogger(c.getName());

		// The table has 1421 slots, so the highest usable index is 1420, which is also the last
		// one assigned below. A new entry at 1421 or above needs this length raised first;
		// otherwise the assignment throws ArrayIndexOutOfBoundsException inside the static block
		// and QueryExec fails to initialize. Slots that are never assigned keep Java's default of
		// null. No assigned entry is an empty array: the shortest lists hold one code, as at index
		// 14. A lookup therefore sees either null or a list of one or more codes, and null is the
		// only way a slot says there is no entry.
		paramsDescriptors = new int[1421][];

		// Index 0 is in use, so the table starts at zero. Index 1 is skipped and stays null, so
		// the indexes are not dense even at the start.
		paramsDescriptors[0] = new int[] {INT, INT};
		paramsDescriptors[2] = new int[] {INT, INT, INT};
		paramsDescriptors[3] = new int[] {INT, STRING};
		paramsDescriptors[4] = new int[] {INT, STRING};
		paramsDescriptors[5] = new int[] {INT, STRING, STRING};
		paramsDescriptors[6] = new int[] {INT, STRING, INT};
		paramsDescriptors[7] = new int[] {INT, STRING};
		paramsDescriptors[8] = new int[] {INT, STRING};
		paramsDescriptors[9] = new int[] {INT, STRING, STRING};
		paramsDescriptors[10] = new int[] {INT, STRING};
		paramsDescriptors[11] = new int[] {INT, STRING};
		paramsDescriptors[12] = new int[] {INT, STRING};
		paramsDescriptors[13] = new int[] {INT, INT, INT};
		// One of the shortest entries: a single INT, length 1. No entry below is shorter.
		paramsDescriptors[14] = new int[] {INT};
		paramsDescriptors[15] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[16] = new int[] {INT, INT, STRING, STRING, STRING};
		// Index 17 is skipped and stays null. This list of four has no INT at all, so a list need
		// not begin with INT even though most do.
		paramsDescriptors[18] = new int[] {STRING, STRING, STRING, STRING};
		paramsDescriptors[19] = new int[] {INT};
		paramsDescriptors[20] = new int[] {INT};
		paramsDescriptors[21] = new int[] {INT, INT};
		paramsDescriptors[22] = new int[] {INT};
		// Indexes 23 and 24 stay null.
		paramsDescriptors[25] = new int[] {INT, INT};
		paramsDescriptors[26] = new int[] {INT, INT, INT};
		paramsDescriptors[27] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[28] = new int[] {INT, INT};
		paramsDescriptors[29] = new int[] {INT, INT};
		paramsDescriptors[30] = new int[] {INT};
		paramsDescriptors[31] = new int[] {STRING, STRING, INT};
		// Indexes 32 to 35 stay null, four unused slots in a row.
		paramsDescriptors[36] = new int[] {STRING};
		paramsDescriptors[37] = new int[] {INT, INT};
		paramsDescriptors[38] = new int[] {INT, INT};
		paramsDescriptors[39] = new int[] {INT, INT, INT, INT, STRING};
		paramsDescriptors[41] = new int[] {INT};
		paramsDescriptors[44] = new int[] {INT};
		paramsDescriptors[46] = new int[] {INT};
		paramsDescriptors[47] = new int[] {INT};
		// Indexes 48 and 49 hold equal lists of seven codes, {INT, STRING, STRING, INT, STRING,
		// INT, INT}, but as separate arrays; changing one leaves the other as it was.
		paramsDescriptors[48] = new int[] {INT, STRING, STRING, INT, STRING, INT, INT};
		paramsDescriptors[49] = new int[] {INT, STRING, STRING, INT, STRING, INT, INT};
		// Twelve codes. Counting from 0, STRING sits at positions 1, 4, 8 and 9 and every other
		// position is INT, so the list holds eight INT and four STRING.
		paramsDescriptors[50] = new int[] {INT, STRING, INT, INT, STRING, INT, INT, INT, STRING, STRING, INT, INT};
		// Indexes 51 and 52 repeat the same four codes, again as two separate arrays.
		paramsDescriptors[51] = new int[] {STRING, INT, STRING, INT};
		paramsDescriptors[52] = new int[] {STRING, INT, STRING, INT};
		paramsDescriptors[53] = new int[] {INT, STRING, STRING};
		paramsDescriptors[54] = new int[] {INT, STRING, STRING};
		paramsDescriptors[55] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[56] = new int[] {INT, STRING};
		paramsDescriptors[57] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[58] = new int[] {INT, INT, STRING, STRING, STRING};
		paramsDescriptors[59] = new int[] {INT, STRING, STRING};
		paramsDescriptors[60] = new int[] {INT, STRING, STRING};
		paramsDescriptors[61] = new int[] {STRING, STRING};
		paramsDescriptors[62] = new int[] {INT, STRING, STRING, INT, STRING};
		paramsDescriptors[64] = new int[] {INT, INT, STRING, STRING, INT, STRING};
		paramsDescriptors[65] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[66] = new int[] {INT};
		paramsDescriptors[67] = new int[] {INT, STRING, STRING};
		paramsDescriptors[68] = new int[] {INT};
		paramsDescriptors[69] = new int[] {INT, STRING};
		paramsDescriptors[70] = new int[] {STRING, INT, STRING};
		paramsDescriptors[71] = new int[] {INT, STRING};
		paramsDescriptors[72] = new int[] {INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[74] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[75] = new int[] {INT};
		paramsDescriptors[76] = new int[] {INT};
		paramsDescriptors[77] = new int[] {INT, INT};
		paramsDescriptors[78] = new int[] {INT};
		paramsDescriptors[79] = new int[] {INT};
		paramsDescriptors[80] = new int[] {INT, INT};
		paramsDescriptors[81] = new int[] {STRING, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[83] = new int[] {INT, STRING, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[84] = new int[] {STRING, INT};
		paramsDescriptors[85] = new int[] {INT};
		paramsDescriptors[86] = new int[] {INT};
		paramsDescriptors[87] = new int[] {INT, INT};
		paramsDescriptors[88] = new int[] {INT, STRING, STRING};
		paramsDescriptors[89] = new int[] {INT, STRING, INT, STRING, STRING};
		paramsDescriptors[90] = new int[] {INT, INT};
		paramsDescriptors[91] = new int[] {INT, INT};
		// Index 93 stays null, and 94 on the next line is this list with one more INT in front. 92
		// has nine codes (INT, six STRING, INT, INT) and 94 has ten (INT, INT, six STRING, INT,
		// INT). The same shape recurs at many places where one index is skipped between two
		// entries, for example 62 and 64, 72 and 74, 108 and 110, 280 and 282, 385 and 387, 406
		// and 408. When one list of such a pair changes, comparing it with its partner shows
		// whether the two still differ by only that leading INT.
		paramsDescriptors[92] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[94] = new int[] {INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[95] = new int[] {INT};
		paramsDescriptors[96] = new int[] {INT};
		paramsDescriptors[97] = new int[] {INT};
		paramsDescriptors[98] = new int[] {INT, INT, INT};
		paramsDescriptors[99] = new int[] {STRING, INT};
		paramsDescriptors[100] = new int[] {INT, INT};
		paramsDescriptors[101] = new int[] {INT, INT, STRING};
		paramsDescriptors[102] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[103] = new int[] {INT, STRING};
		paramsDescriptors[104] = new int[] {INT};
		paramsDescriptors[105] = new int[] {INT, STRING};
		paramsDescriptors[106] = new int[] {INT};
		paramsDescriptors[107] = new int[] {INT, STRING, STRING, STRING};
		// Index 109 stays null. 108 has fourteen codes (five STRING, INT, five STRING, INT,
		// STRING, INT). 110 has fifteen: the same fourteen after one leading INT.
		paramsDescriptors[108] = new int[] {STRING, STRING, STRING, STRING, STRING, INT, STRING, STRING, STRING, STRING, STRING, INT, STRING, INT};
		paramsDescriptors[110] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, INT, STRING, STRING, STRING, STRING, STRING, INT, STRING, INT};
		paramsDescriptors[111] = new int[] {INT};
		paramsDescriptors[112] = new int[] {INT, INT};
		paramsDescriptors[114] = new int[] {INT};
		paramsDescriptors[115] = new int[] {INT};
		paramsDescriptors[116] = new int[] {INT};
		paramsDescriptors[117] = new int[] {STRING};
		paramsDescriptors[118] = new int[] {STRING, INT};
		paramsDescriptors[119] = new int[] {INT};
		paramsDescriptors[120] = new int[] {STRING, INT};
		paramsDescriptors[121] = new int[] {INT, INT};
		paramsDescriptors[122] = new int[] {INT};
		paramsDescriptors[123] = new int[] {INT, INT};
		paramsDescriptors[124] = new int[] {STRING, INT};
		paramsDescriptors[125] = new int[] {STRING, INT};
		paramsDescriptors[126] = new int[] {STRING, INT};
		paramsDescriptors[127] = new int[] {STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[128] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[129] = new int[] {INT, STRING, STRING};
		paramsDescriptors[130] = new int[] {INT, STRING};
		paramsDescriptors[131] = new int[] {INT};
		paramsDescriptors[132] = new int[] {INT, STRING, STRING};
		paramsDescriptors[133] = new int[] {INT, STRING};
		paramsDescriptors[134] = new int[] {INT};
		paramsDescriptors[135] = new int[] {INT, STRING, STRING};
		paramsDescriptors[136] = new int[] {INT, STRING};
		paramsDescriptors[137] = new int[] {INT};
		paramsDescriptors[138] = new int[] {INT, STRING, STRING};
		paramsDescriptors[139] = new int[] {INT, STRING};
		paramsDescriptors[140] = new int[] {INT};
		paramsDescriptors[141] = new int[] {INT, INT, STRING, STRING, STRING};
		paramsDescriptors[143] = new int[] {INT, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[144] = new int[] {INT};
		paramsDescriptors[145] = new int[] {STRING, STRING, INT};
		paramsDescriptors[146] = new int[] {STRING, INT};
		paramsDescriptors[147] = new int[] {INT, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[150] = new int[] {INT};
		paramsDescriptors[151] = new int[] {STRING};
		paramsDescriptors[152] = new int[] {STRING};
		paramsDescriptors[153] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[154] = new int[] {INT, INT};
		paramsDescriptors[155] = new int[] {INT, INT, STRING};
		paramsDescriptors[156] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[157] = new int[] {INT};
		paramsDescriptors[158] = new int[] {INT};
		paramsDescriptors[159] = new int[] {STRING, STRING, INT, STRING, STRING};
		paramsDescriptors[161] = new int[] {INT, STRING, STRING, INT, STRING, STRING};
		paramsDescriptors[162] = new int[] {INT};
		paramsDescriptors[164] = new int[] {INT};
		paramsDescriptors[165] = new int[] {INT};
		paramsDescriptors[166] = new int[] {STRING};
		paramsDescriptors[167] = new int[] {STRING, STRING, INT, STRING, STRING, INT};
		paramsDescriptors[168] = new int[] {STRING, STRING, STRING, STRING};
		paramsDescriptors[169] = new int[] {INT, STRING, STRING};
		paramsDescriptors[171] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[172] = new int[] {INT};
		paramsDescriptors[173] = new int[] {INT, INT};
		paramsDescriptors[175] = new int[] {INT};
		paramsDescriptors[176] = new int[] {INT};
		paramsDescriptors[177] = new int[] {STRING, INT};
		paramsDescriptors[178] = new int[] {STRING, STRING, INT, INT};
		paramsDescriptors[179] = new int[] {INT, INT, STRING, STRING, INT};
		paramsDescriptors[180] = new int[] {INT, INT};
		paramsDescriptors[181] = new int[] {INT, INT, STRING};
		paramsDescriptors[182] = new int[] {INT, INT};
		paramsDescriptors[183] = new int[] {INT, STRING};
		paramsDescriptors[184] = new int[] {INT, INT, STRING};
		paramsDescriptors[185] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[186] = new int[] {INT};
		paramsDescriptors[187] = new int[] {INT, INT, INT};
		paramsDescriptors[188] = new int[] {INT, INT};
		paramsDescriptors[189] = new int[] {INT};
		paramsDescriptors[190] = new int[] {INT};
		paramsDescriptors[191] = new int[] {INT, INT, INT};
		paramsDescriptors[192] = new int[] {INT, INT};
		paramsDescriptors[193] = new int[] {INT};
		paramsDescriptors[194] = new int[] {INT};
		paramsDescriptors[195] = new int[] {STRING, STRING, STRING};
		paramsDescriptors[197] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[198] = new int[] {INT};
		paramsDescriptors[199] = new int[] {STRING};
		paramsDescriptors[200] = new int[] {STRING, STRING, STRING};
		paramsDescriptors[201] = new int[] {STRING, STRING, STRING};
		paramsDescriptors[202] = new int[] {STRING};
		paramsDescriptors[203] = new int[] {STRING, STRING};
		paramsDescriptors[204] = new int[] {STRING};
		paramsDescriptors[205] = new int[] {STRING, STRING};
		paramsDescriptors[206] = new int[] {STRING, STRING, STRING};
		paramsDescriptors[207] = new int[] {INT, INT, INT, INT, STRING, INT};
		paramsDescriptors[208] = new int[] {INT};
		paramsDescriptors[209] = new int[] {INT};
		paramsDescriptors[210] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[212] = new int[] {INT, INT, INT, STRING, INT};
		paramsDescriptors[213] = new int[] {INT, STRING, INT};
		paramsDescriptors[214] = new int[] {INT, STRING};
		paramsDescriptors[215] = new int[] {INT, STRING, INT};
		paramsDescriptors[216] = new int[] {INT, STRING};
		paramsDescriptors[217] = new int[] {INT};
		paramsDescriptors[218] = new int[] {INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[219] = new int[] {INT, INT};
		paramsDescriptors[220] = new int[] {INT, INT, INT};
		paramsDescriptors[221] = new int[] {INT, INT, INT};
		paramsDescriptors[222] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[224] = new int[] {INT, INT, STRING, STRING, INT};
		paramsDescriptors[225] = new int[] {INT, INT, STRING};
		paramsDescriptors[226] = new int[] {INT, INT};
		paramsDescriptors[227] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[228] = new int[] {INT};
		paramsDescriptors[229] = new int[] {INT, INT};
		paramsDescriptors[230] = new int[] {INT, INT, INT, STRING, INT};
		paramsDescriptors[231] = new int[] {INT, INT};
		paramsDescriptors[232] = new int[] {INT, INT, STRING, INT};
		paramsDescriptors[233] = new int[] {INT, INT, STRING, INT};
		paramsDescriptors[234] = new int[] {INT, INT, STRING};
		paramsDescriptors[235] = new int[] {INT, INT};
		paramsDescriptors[236] = new int[] {INT, INT, INT, STRING, INT};
		paramsDescriptors[237] = new int[] {INT, STRING, STRING};
		paramsDescriptors[239] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[240] = new int[] {INT};
		paramsDescriptors[241] = new int[] {INT};
		paramsDescriptors[242] = new int[] {STRING, INT};
		paramsDescriptors[243] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[244] = new int[] {INT};
		paramsDescriptors[245] = new int[] {INT, INT, INT};
		paramsDescriptors[246] = new int[] {INT};
		paramsDescriptors[247] = new int[] {INT};
		paramsDescriptors[248] = new int[] {INT, INT};
		paramsDescriptors[249] = new int[] {INT, INT};
		paramsDescriptors[250] = new int[] {INT};
		paramsDescriptors[251] = new int[] {INT};
		paramsDescriptors[252] = new int[] {INT, INT, INT, STRING, INT};
		paramsDescriptors[253] = new int[] {INT};
		paramsDescriptors[254] = new int[] {INT, INT};
		paramsDescriptors[255] = new int[] {INT, INT};
		paramsDescriptors[256] = new int[] {INT, INT, INT};
		paramsDescriptors[257] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[258] = new int[] {INT, INT};
		paramsDescriptors[259] = new int[] {STRING, INT, INT, INT, INT};
		paramsDescriptors[260] = new int[] {INT, INT, STRING};
		paramsDescriptors[261] = new int[] {INT, INT};
		paramsDescriptors[262] = new int[] {INT, INT};
		paramsDescriptors[263] = new int[] {INT, STRING};
		paramsDescriptors[264] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[265] = new int[] {INT, STRING, STRING, INT, STRING};
		paramsDescriptors[266] = new int[] {INT};
		paramsDescriptors[267] = new int[] {INT, INT};
		paramsDescriptors[268] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[269] = new int[] {INT, STRING};
		paramsDescriptors[270] = new int[] {INT, STRING, STRING};
		paramsDescriptors[271] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[272] = new int[] {INT, STRING, STRING};
		paramsDescriptors[273] = new int[] {INT, STRING, STRING};
		paramsDescriptors[275] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[276] = new int[] {INT, STRING, STRING};
		paramsDescriptors[277] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[278] = new int[] {INT, STRING};
		paramsDescriptors[279] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, STRING};
		// Index 281 stays null. 280 has ten codes, three INT then seven STRING. 282 has eleven,
		// four INT then the same seven STRING.
		paramsDescriptors[280] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[282] = new int[] {INT, INT, INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[283] = new int[] {INT};
		paramsDescriptors[284] = new int[] {INT, INT};
		paramsDescriptors[285] = new int[] {INT, INT};
		paramsDescriptors[286] = new int[] {INT, INT};
		paramsDescriptors[287] = new int[] {STRING, STRING, STRING, INT, INT, STRING, INT};
		paramsDescriptors[288] = new int[] {INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[289] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[290] = new int[] {INT};
		paramsDescriptors[291] = new int[] {INT, INT};
		paramsDescriptors[292] = new int[] {INT, INT, INT};
		paramsDescriptors[293] = new int[] {INT, INT};
		paramsDescriptors[294] = new int[] {INT, INT, INT};
		paramsDescriptors[295] = new int[] {STRING, INT, INT, INT};
		// Index 297 stays null. 296 has thirteen codes, one INT then twelve STRING. 298 has
		// fourteen, two INT then the same twelve STRING.
		paramsDescriptors[296] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[298] = new int[] {INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[299] = new int[] {INT};
		paramsDescriptors[300] = new int[] {INT, INT};
		paramsDescriptors[301] = new int[] {INT};
		paramsDescriptors[302] = new int[] {INT, INT};
		paramsDescriptors[303] = new int[] {INT, STRING};
		paramsDescriptors[304] = new int[] {STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[305] = new int[] {INT, STRING};
		paramsDescriptors[307] = new int[] {INT, INT, STRING};
		paramsDescriptors[308] = new int[] {INT};
		paramsDescriptors[309] = new int[] {INT, INT};
		paramsDescriptors[310] = new int[] {INT, INT};
		paramsDescriptors[311] = new int[] {INT};
		paramsDescriptors[312] = new int[] {INT, STRING};
		paramsDescriptors[313] = new int[] {INT, INT, STRING};
		paramsDescriptors[314] = new int[] {INT, INT, INT};
		paramsDescriptors[315] = new int[] {INT};
		paramsDescriptors[316] = new int[] {INT, INT};
		paramsDescriptors[317] = new int[] {INT, INT};
		paramsDescriptors[318] = new int[] {INT, INT};
		paramsDescriptors[319] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, INT, STRING};
		paramsDescriptors[321] = new int[] {INT, INT, STRING, STRING, STRING, STRING, STRING, INT, STRING};
		paramsDescriptors[322] = new int[] {INT};
		paramsDescriptors[323] = new int[] {INT, INT};
		paramsDescriptors[324] = new int[] {INT, STRING};
		paramsDescriptors[325] = new int[] {STRING, STRING, STRING, INT, STRING, INT, INT};
		paramsDescriptors[326] = new int[] {STRING, INT, INT};
		paramsDescriptors[327] = new int[] {INT};
		paramsDescriptors[328] = new int[] {INT, STRING};
		paramsDescriptors[329] = new int[] {INT, INT};
		paramsDescriptors[330] = new int[] {INT, INT, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[332] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[333] = new int[] {INT};
		paramsDescriptors[334] = new int[] {INT, INT};
		paramsDescriptors[335] = new int[] {INT, STRING};
		paramsDescriptors[336] = new int[] {STRING, INT, INT};
		paramsDescriptors[337] = new int[] {INT, INT, STRING, STRING, INT, STRING};
		paramsDescriptors[339] = new int[] {INT, INT, INT, STRING, STRING, INT, STRING};
		paramsDescriptors[340] = new int[] {INT};
		paramsDescriptors[341] = new int[] {INT, INT};
		paramsDescriptors[342] = new int[] {INT, STRING};
		paramsDescriptors[343] = new int[] {INT, INT};
		paramsDescriptors[344] = new int[] {INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[346] = new int[] {INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[347] = new int[] {INT};
		paramsDescriptors[348] = new int[] {STRING};
		paramsDescriptors[349] = new int[] {INT};
		paramsDescriptors[350] = new int[] {STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[351] = new int[] {INT, INT, INT, STRING, STRING, INT, STRING, INT};
		paramsDescriptors[353] = new int[] {INT, INT, INT, STRING, INT, STRING, INT, STRING, INT};
		paramsDescriptors[354] = new int[] {INT, INT};
		paramsDescriptors[355] = new int[] {INT, INT};
		paramsDescriptors[356] = new int[] {INT, INT, INT};
		paramsDescriptors[357] = new int[] {INT, INT};
		paramsDescriptors[358] = new int[] {INT, STRING};
		paramsDescriptors[359] = new int[] {INT, STRING, STRING};
		paramsDescriptors[360] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[361] = new int[] {INT, INT};
		paramsDescriptors[362] = new int[] {INT, STRING};
		paramsDescriptors[363] = new int[] {STRING, STRING, INT, INT, INT};
		paramsDescriptors[364] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[365] = new int[] {INT, INT};
		paramsDescriptors[366] = new int[] {INT, INT};
		paramsDescriptors[367] = new int[] {INT, INT};
		paramsDescriptors[368] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[369] = new int[] {INT, INT};
		paramsDescriptors[370] = new int[] {INT, INT};
		paramsDescriptors[371] = new int[] {INT, INT};
		paramsDescriptors[372] = new int[] {STRING, INT, STRING};
		paramsDescriptors[374] = new int[] {INT, STRING, INT, STRING};
		paramsDescriptors[375] = new int[] {INT};
		paramsDescriptors[376] = new int[] {INT};
		paramsDescriptors[377] = new int[] {INT, STRING};
		paramsDescriptors[378] = new int[] {INT};
		paramsDescriptors[379] = new int[] {STRING, STRING, INT, INT};
		paramsDescriptors[380] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[381] = new int[] {INT};
		paramsDescriptors[382] = new int[] {INT, STRING};
		paramsDescriptors[383] = new int[] {INT};
		paramsDescriptors[384] = new int[] {STRING, INT, STRING};
		// Index 386 stays null. 385 has seventeen codes and 387 has eighteen: the same seventeen
		// after one extra INT in front.
		paramsDescriptors[385] = new int[] {INT, STRING, STRING, STRING, INT, INT, STRING, INT, INT, INT, STRING, INT, INT, INT, STRING, STRING, INT};
		paramsDescriptors[387] = new int[] {INT, INT, STRING, STRING, STRING, INT, INT, STRING, INT, INT, INT, STRING, INT, INT, INT, STRING, STRING, INT};
		paramsDescriptors[388] = new int[] {INT};
		paramsDescriptors[389] = new int[] {INT};
		paramsDescriptors[390] = new int[] {INT, INT, INT};
		paramsDescriptors[391] = new int[] {INT};
		paramsDescriptors[392] = new int[] {INT, INT};
		paramsDescriptors[393] = new int[] {INT, INT};
		paramsDescriptors[394] = new int[] {INT};
		paramsDescriptors[395] = new int[] {INT, STRING};
		paramsDescriptors[396] = new int[] {INT, INT};
		// 397 also has eighteen codes, but it is 385 with the extra INT added at the end instead
		// of the front. It therefore differs from 387 in order, so equal length does not mean
		// equal shape.
		paramsDescriptors[397] = new int[] {INT, STRING, STRING, STRING, INT, INT, STRING, INT, INT, INT, STRING, INT, INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[398] = new int[] {INT, INT, STRING, STRING, STRING};
		paramsDescriptors[399] = new int[] {INT, STRING};
		paramsDescriptors[400] = new int[] {INT, STRING};
		paramsDescriptors[401] = new int[] {INT, INT};
		paramsDescriptors[402] = new int[] {INT, INT};
		paramsDescriptors[403] = new int[] {INT, STRING};
		paramsDescriptors[404] = new int[] {STRING, STRING, INT, INT, STRING};
		paramsDescriptors[405] = new int[] {INT, STRING};
		// Index 407 stays null. 406 has nineteen codes and 408 has twenty: the same nineteen after
		// one extra INT in front.
		paramsDescriptors[406] = new int[] {INT, STRING, INT, STRING, STRING, INT, INT, INT, INT, INT, STRING, INT, INT, STRING, STRING, INT, STRING, STRING, STRING};
		paramsDescriptors[408] = new int[] {INT, INT, STRING, INT, STRING, STRING, INT, INT, INT, INT, INT, STRING, INT, INT, STRING, STRING, INT, STRING, STRING, STRING};
		paramsDescriptors[409] = new int[] {INT, INT};
		paramsDescriptors[410] = new int[] {INT, INT, INT};
		paramsDescriptors[411] = new int[] {INT, INT, INT};
		paramsDescriptors[412] = new int[] {INT, INT};
		paramsDescriptors[413] = new int[] {INT, INT};
		paramsDescriptors[414] = new int[] {INT, INT, INT};
		paramsDescriptors[415] = new int[] {INT, INT};
		paramsDescriptors[416] = new int[] {INT, INT};
		paramsDescriptors[417] = new int[] {INT};
		paramsDescriptors[418] = new int[] {INT, INT};
		paramsDescriptors[419] = new int[] {INT, STRING};
		paramsDescriptors[420] = new int[] {INT, STRING, STRING, INT, INT, INT, INT, INT, INT, STRING, INT, INT, STRING, STRING};
		paramsDescriptors[422] = new int[] {INT, INT, STRING, STRING, INT, INT, INT, INT, INT, INT, STRING, INT, INT, STRING, STRING};
		paramsDescriptors[423] = new int[] {INT};
		paramsDescriptors[424] = new int[] {INT, INT};
		paramsDescriptors[425] = new int[] {INT, INT};
		paramsDescriptors[426] = new int[] {INT, INT};
		paramsDescriptors[427] = new int[] {INT, INT, INT};
		paramsDescriptors[428] = new int[] {INT, INT};
		paramsDescriptors[429] = new int[] {INT, INT};
		paramsDescriptors[430] = new int[] {INT};
		paramsDescriptors[431] = new int[] {INT, INT};
		paramsDescriptors[432] = new int[] {INT, STRING};
		paramsDescriptors[433] = new int[] {INT, STRING, STRING};
		paramsDescriptors[435] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[436] = new int[] {INT, INT};
		paramsDescriptors[437] = new int[] {INT};
		paramsDescriptors[438] = new int[] {INT, INT};
		paramsDescriptors[439] = new int[] {INT, STRING};
		paramsDescriptors[440] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[441] = new int[] {INT, INT, STRING};
		paramsDescriptors[442] = new int[] {INT, INT};
		paramsDescriptors[443] = new int[] {INT, INT, STRING};
		paramsDescriptors[444] = new int[] {INT, INT};
		paramsDescriptors[445] = new int[] {STRING, INT, INT, STRING};
		paramsDescriptors[446] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[448] = new int[] {INT, INT, STRING, STRING, INT};
		paramsDescriptors[449] = new int[] {INT, INT};
		paramsDescriptors[450] = new int[] {STRING, INT, INT};
		paramsDescriptors[451] = new int[] {STRING, INT, INT, INT};
		paramsDescriptors[452] = new int[] {INT, INT};
		paramsDescriptors[453] = new int[] {INT, STRING};
		paramsDescriptors[454] = new int[] {INT, STRING};
		paramsDescriptors[455] = new int[] {INT};
		paramsDescriptors[456] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[457] = new int[] {INT, INT};
		paramsDescriptors[458] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[459] = new int[] {INT, STRING, STRING};
		paramsDescriptors[460] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[461] = new int[] {INT, STRING, STRING, INT, INT};
		paramsDescriptors[462] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[463] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[464] = new int[] {INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[466] = new int[] {INT, INT, STRING, INT, STRING, STRING, STRING};
		paramsDescriptors[467] = new int[] {INT};
		paramsDescriptors[468] = new int[] {INT, STRING};
		paramsDescriptors[469] = new int[] {INT, INT, STRING};
		paramsDescriptors[470] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[471] = new int[] {STRING, INT};
		// Index 473 stays null. 472 is {INT, INT, STRING, INT, INT, STRING} and 474 is {INT, INT,
		// INT, STRING, INT, INT, STRING}: six codes, then seven.
		paramsDescriptors[472] = new int[] {INT, INT, STRING, INT, INT, STRING};
		paramsDescriptors[474] = new int[] {INT, INT, INT, STRING, INT, INT, STRING};
		paramsDescriptors[475] = new int[] {INT, INT};
		paramsDescriptors[476] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[477] = new int[] {INT, INT};
		paramsDescriptors[478] = new int[] {INT, INT};
		paramsDescriptors[479] = new int[] {INT, INT, INT};
		paramsDescriptors[480] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[481] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[482] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[483] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[484] = new int[] {INT, INT, INT, INT, STRING, STRING, STRING, INT, INT, INT, INT, INT};
		paramsDescriptors[485] = new int[] {INT, INT};
		paramsDescriptors[486] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[487] = new int[] {INT, INT, INT};
		paramsDescriptors[488] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[489] = new int[] {INT, INT};
		paramsDescriptors[490] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[491] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[492] = new int[] {INT, STRING, STRING, INT};
		paramsDescriptors[494] = new int[] {INT, INT, STRING, STRING, INT};
		paramsDescriptors[495] = new int[] {INT, INT};
		paramsDescriptors[496] = new int[] {STRING, STRING, INT, INT, INT};
		paramsDescriptors[497] = new int[] {INT};
		paramsDescriptors[498] = new int[] {INT};
		paramsDescriptors[499] = new int[] {INT, STRING};
		paramsDescriptors[500] = new int[] {INT, STRING};
		paramsDescriptors[502] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[503] = new int[] {INT, INT};
		paramsDescriptors[504] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[505] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[506] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[507] = new int[] {INT, INT, STRING, STRING, INT, INT, STRING};
		paramsDescriptors[509] = new int[] {INT, INT, INT, STRING, STRING, INT, INT, STRING};
		paramsDescriptors[510] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[511] = new int[] {INT, INT, INT};
		paramsDescriptors[512] = new int[] {INT, INT};
		paramsDescriptors[513] = new int[] {INT, INT};
		paramsDescriptors[514] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[515] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[516] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[517] = new int[] {INT, INT, INT, INT, STRING, STRING, STRING, INT, INT, INT, INT, INT};
		paramsDescriptors[518] = new int[] {INT, INT};
		paramsDescriptors[519] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[520] = new int[] {INT, INT, INT};
		paramsDescriptors[521] = new int[] {INT, INT, INT};
		paramsDescriptors[522] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[523] = new int[] {INT, INT};
		paramsDescriptors[524] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[525] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[526] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[527] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[528] = new int[] {INT, INT};
		paramsDescriptors[529] = new int[] {INT, INT};
		paramsDescriptors[530] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[531] = new int[] {INT, INT, INT};
		paramsDescriptors[532] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[533] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[534] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[535] = new int[] {INT, INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[536] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[537] = new int[] {INT, INT, INT};
		paramsDescriptors[538] = new int[] {INT, INT};
		paramsDescriptors[539] = new int[] {INT, INT};
		paramsDescriptors[540] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[541] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[542] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[543] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[544] = new int[] {INT, INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[545] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[546] = new int[] {INT, INT};
		paramsDescriptors[547] = new int[] {INT, INT};
		paramsDescriptors[548] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[549] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[550] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[551] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[552] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[553] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[554] = new int[] {INT, INT, INT};
		paramsDescriptors[555] = new int[] {INT, INT};
		paramsDescriptors[556] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[557] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[558] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[559] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[560] = new int[] {INT, INT};
		paramsDescriptors[561] = new int[] {INT, INT};
		paramsDescriptors[562] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[563] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[564] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[565] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[566] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[567] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[568] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[569] = new int[] {INT, INT};
		paramsDescriptors[570] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[571] = new int[] {INT, INT};
		paramsDescriptors[572] = new int[] {INT, INT};
		paramsDescriptors[573] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[574] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[575] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[576] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[577] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[578] = new int[] {INT, STRING, STRING};
		paramsDescriptors[580] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[581] = new int[] {INT};
		paramsDescriptors[582] = new int[] {INT};
		paramsDescriptors[583] = new int[] {INT, STRING};
		paramsDescriptors[584] = new int[] {INT};
		paramsDescriptors[585] = new int[] {INT, INT, STRING, STRING, INT, INT, INT};
		paramsDescriptors[586] = new int[] {INT, INT};
		paramsDescriptors[587] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[588] = new int[] {INT, INT, INT};
		paramsDescriptors[589] = new int[] {INT, STRING, STRING, INT, INT};
		paramsDescriptors[590] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[592] = new int[] {INT, INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[593] = new int[] {INT, INT};
		paramsDescriptors[594] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[595] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[596] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[597] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[598] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[599] = new int[] {INT, INT, INT, STRING, STRING, INT, INT, INT};
		paramsDescriptors[600] = new int[] {INT, INT};
		paramsDescriptors[601] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[602] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[603] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[604] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[605] = new int[] {INT, STRING, STRING, INT, INT};
		paramsDescriptors[606] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[607] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[608] = new int[] {INT, INT};
		paramsDescriptors[609] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[610] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[611] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[612] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[613] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[614] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[615] = new int[] {INT, STRING, STRING, INT, INT, INT, INT};
		paramsDescriptors[617] = new int[] {INT, INT, STRING, STRING, INT, INT, INT, INT};
		paramsDescriptors[618] = new int[] {INT, INT};
		paramsDescriptors[619] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[620] = new int[] {INT, INT, STRING};
		paramsDescriptors[621] = new int[] {INT, INT, STRING};
		paramsDescriptors[622] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[623] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[624] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[625] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[626] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[627] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[628] = new int[] {INT, INT};
		paramsDescriptors[629] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[630] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[631] = new int[] {INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[632] = new int[] {INT, INT};
		paramsDescriptors[633] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[634] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[635] = new int[] {INT, STRING, INT, INT, STRING, INT};
		paramsDescriptors[637] = new int[] {INT, INT, STRING, INT, INT, STRING, INT};
		paramsDescriptors[638] = new int[] {INT};
		paramsDescriptors[639] = new int[] {INT, INT};
		paramsDescriptors[640] = new int[] {INT, INT};
		paramsDescriptors[641] = new int[] {INT, INT, STRING, STRING, STRING};
		paramsDescriptors[643] = new int[] {INT, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[644] = new int[] {INT, INT};
		paramsDescriptors[645] = new int[] {INT, INT};
		paramsDescriptors[646] = new int[] {INT, INT};
		paramsDescriptors[647] = new int[] {INT, INT};
		paramsDescriptors[648] = new int[] {INT, INT, INT};
		paramsDescriptors[649] = new int[] {INT, INT};
		paramsDescriptors[650] = new int[] {INT, INT, INT};
		paramsDescriptors[651] = new int[] {INT, INT};
		paramsDescriptors[652] = new int[] {INT, INT, INT};
		paramsDescriptors[653] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[654] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[655] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[656] = new int[] {INT, INT};
		paramsDescriptors[657] = new int[] {INT, INT};
		paramsDescriptors[658] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[659] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[660] = new int[] {INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[661] = new int[] {INT, STRING, INT, STRING};
		paramsDescriptors[662] = new int[] {INT, STRING};
		paramsDescriptors[663] = new int[] {STRING, INT, STRING, INT, STRING};
		paramsDescriptors[664] = new int[] {STRING, INT, STRING, INT, STRING};
		paramsDescriptors[665] = new int[] {INT, INT, STRING};
		paramsDescriptors[666] = new int[] {INT, INT, STRING, INT, STRING, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[668] = new int[] {INT, INT, INT, STRING, INT, STRING, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[669] = new int[] {INT, INT, STRING};
		paramsDescriptors[670] = new int[] {STRING, STRING, STRING, INT, INT};
		paramsDescriptors[671] = new int[] {INT, INT};
		paramsDescriptors[672] = new int[] {INT, STRING, INT};
		paramsDescriptors[673] = new int[] {INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[675] = new int[] {INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[676] = new int[] {INT, INT, INT};
		paramsDescriptors[677] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[678] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[679] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[680] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[681] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[682] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[683] = new int[] {STRING, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[684] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[685] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[686] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[687] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[688] = new int[] {INT, INT, INT};
		paramsDescriptors[689] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[690] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[691] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[692] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[693] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[694] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[695] = new int[] {INT, INT, INT};
		paramsDescriptors[696] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[697] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[698] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[699] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[700] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[701] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[702] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[703] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[704] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[705] = new int[] {INT, INT, INT};
		paramsDescriptors[706] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[707] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[708] = new int[] {INT, STRING, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[710] = new int[] {INT, INT, STRING, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[711] = new int[] {INT};
		paramsDescriptors[712] = new int[] {INT, STRING, INT, STRING};
		paramsDescriptors[713] = new int[] {INT, INT};
		paramsDescriptors[714] = new int[] {INT, INT, STRING};
		paramsDescriptors[715] = new int[] {INT};
		paramsDescriptors[716] = new int[] {INT, INT};
		paramsDescriptors[717] = new int[] {INT, INT, STRING};
		paramsDescriptors[718] = new int[] {STRING, STRING, INT, STRING, INT, STRING, INT};
		paramsDescriptors[720] = new int[] {INT, STRING, STRING, INT, STRING, INT, STRING, INT};
		paramsDescriptors[721] = new int[] {INT};
		paramsDescriptors[722] = new int[] {INT, STRING};
		paramsDescriptors[723] = new int[] {INT};
		paramsDescriptors[724] = new int[] {INT, STRING};
		paramsDescriptors[725] = new int[] {INT, INT, INT, INT, STRING, STRING, STRING, STRING, INT, INT, INT, INT, INT};
		paramsDescriptors[726] = new int[] {INT, INT};
		paramsDescriptors[727] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[728] = new int[] {INT, INT, INT};
		paramsDescriptors[729] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[730] = new int[] {INT, INT};
		paramsDescriptors[731] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[732] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[733] = new int[] {INT, INT, STRING, INT, STRING, INT};
		paramsDescriptors[735] = new int[] {INT, INT, INT, STRING, INT, STRING, INT};
		paramsDescriptors[736] = new int[] {INT, INT, STRING, INT};
		paramsDescriptors[737] = new int[] {INT, INT, STRING, INT};
		paramsDescriptors[738] = new int[] {INT, INT};
		paramsDescriptors[739] = new int[] {INT, INT};
		paramsDescriptors[740] = new int[] {INT, INT};
		paramsDescriptors[741] = new int[] {INT, INT, INT, INT, INT, STRING};
		paramsDescriptors[742] = new int[] {INT, INT};
		paramsDescriptors[743] = new int[] {INT, INT};
		paramsDescriptors[744] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[746] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[747] = new int[] {INT, INT};
		paramsDescriptors[748] = new int[] {INT, INT};
		paramsDescriptors[749] = new int[] {INT, INT};
		paramsDescriptors[750] = new int[] {INT, INT};
		paramsDescriptors[751] = new int[] {INT, STRING};
		paramsDescriptors[752] = new int[] {INT, INT};
		paramsDescriptors[753] = new int[] {INT, INT};
		paramsDescriptors[754] = new int[] {INT, INT, INT};
		paramsDescriptors[755] = new int[] {INT, INT, INT, INT, INT, INT, STRING, INT, INT, INT};
		paramsDescriptors[756] = new int[] {INT, INT};
		paramsDescriptors[757] = new int[] {INT, INT};
		paramsDescriptors[758] = new int[] {INT, INT};
		paramsDescriptors[759] = new int[] {INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[760] = new int[] {INT, INT};
		paramsDescriptors[761] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[762] = new int[] {INT, STRING, STRING, STRING, STRING};
		// Indexes 763 and 765 stay null around 764. 766 on the next line is 764 with one more INT
		// in front, so three codes become four.
		paramsDescriptors[764] = new int[] {INT, INT, STRING};
		paramsDescriptors[766] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[767] = new int[] {INT, INT};
		paramsDescriptors[768] = new int[] {INT, STRING};
		paramsDescriptors[769] = new int[] {INT, INT};
		paramsDescriptors[770] = new int[] {STRING, INT, INT};
		paramsDescriptors[771] = new int[] {INT, INT};
		paramsDescriptors[772] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[774] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[775] = new int[] {INT, INT, INT};
		paramsDescriptors[776] = new int[] {INT, INT, INT};
		paramsDescriptors[777] = new int[] {INT, INT};
		paramsDescriptors[778] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[779] = new int[] {INT, INT};
		paramsDescriptors[780] = new int[] {INT, INT, STRING};
		paramsDescriptors[781] = new int[] {INT, INT};
		paramsDescriptors[782] = new int[] {INT, STRING};
		paramsDescriptors[783] = new int[] {INT, INT, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[785] = new int[] {INT, INT, INT, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[786] = new int[] {INT, INT};
		paramsDescriptors[787] = new int[] {INT, INT};
		paramsDescriptors[788] = new int[] {INT, STRING};
		paramsDescriptors[789] = new int[] {STRING, INT, INT};
		paramsDescriptors[790] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[791] = new int[] {INT, STRING};
		paramsDescriptors[793] = new int[] {INT, INT, STRING};
		paramsDescriptors[794] = new int[] {INT, INT};
		paramsDescriptors[795] = new int[] {INT, STRING};
		paramsDescriptors[796] = new int[] {INT, INT};
		paramsDescriptors[797] = new int[] {STRING, INT, INT};
		paramsDescriptors[798] = new int[] {INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[800] = new int[] {INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[801] = new int[] {INT};
		paramsDescriptors[802] = new int[] {INT, INT};
		paramsDescriptors[803] = new int[] {INT, STRING};
		paramsDescriptors[804] = new int[] {INT, INT};
		paramsDescriptors[805] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[807] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[808] = new int[] {INT, INT};
		paramsDescriptors[809] = new int[] {INT, INT, INT};
		paramsDescriptors[810] = new int[] {INT, INT};
		paramsDescriptors[811] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[812] = new int[] {INT, INT, INT};
		paramsDescriptors[813] = new int[] {INT, INT};
		paramsDescriptors[814] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[815] = new int[] {INT, INT};
		paramsDescriptors[816] = new int[] {INT, INT, INT};
		paramsDescriptors[817] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[818] = new int[] {INT, INT};
		paramsDescriptors[819] = new int[] {INT, INT, STRING};
		paramsDescriptors[820] = new int[] {INT, INT};
		paramsDescriptors[821] = new int[] {INT, STRING};
		paramsDescriptors[822] = new int[] {INT};
		paramsDescriptors[824] = new int[] {INT, INT};
		paramsDescriptors[825] = new int[] {INT, INT};
		paramsDescriptors[826] = new int[] {INT, INT};
		paramsDescriptors[827] = new int[] {INT, INT};
		paramsDescriptors[828] = new int[] {INT, INT, STRING, STRING, INT, STRING};
		paramsDescriptors[829] = new int[] {INT, INT};
		paramsDescriptors[830] = new int[] {INT, STRING};
		paramsDescriptors[831] = new int[] {INT, STRING};
		paramsDescriptors[832] = new int[] {INT, INT};
		paramsDescriptors[833] = new int[] {STRING, STRING, INT, STRING, INT, INT};
		paramsDescriptors[834] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[835] = new int[] {INT, INT, STRING};
		paramsDescriptors[836] = new int[] {INT, INT};
		paramsDescriptors[837] = new int[] {INT, INT};
		paramsDescriptors[838] = new int[] {INT, INT, STRING};
		paramsDescriptors[839] = new int[] {INT, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[840] = new int[] {INT, STRING};
		paramsDescriptors[841] = new int[] {INT, STRING};
		paramsDescriptors[843] = new int[] {INT, INT, STRING};
		paramsDescriptors[844] = new int[] {INT};
		paramsDescriptors[845] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[846] = new int[] {INT};
		paramsDescriptors[847] = new int[] {INT};
		paramsDescriptors[848] = new int[] {INT};
		paramsDescriptors[849] = new int[] {INT, STRING, STRING};
		paramsDescriptors[850] = new int[] {INT};
		paramsDescriptors[851] = new int[] {INT, STRING};
		paramsDescriptors[852] = new int[] {STRING, INT};
		paramsDescriptors[853] = new int[] {INT, INT, INT, STRING, STRING};
		paramsDescriptors[854] = new int[] {INT};
		paramsDescriptors[855] = new int[] {INT, INT};
		paramsDescriptors[856] = new int[] {INT};
		paramsDescriptors[857] = new int[] {INT};
		paramsDescriptors[858] = new int[] {INT, STRING};
		paramsDescriptors[859] = new int[] {INT, INT};
		paramsDescriptors[860] = new int[] {INT, INT, STRING};
		paramsDescriptors[861] = new int[] {STRING, INT};
		paramsDescriptors[862] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[864] = new int[] {INT, INT, INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[865] = new int[] {INT};
		paramsDescriptors[866] = new int[] {INT, INT};
		paramsDescriptors[867] = new int[] {INT};
		paramsDescriptors[868] = new int[] {INT, INT};
		paramsDescriptors[869] = new int[] {STRING, INT, INT};
		paramsDescriptors[870] = new int[] {STRING, INT};
		paramsDescriptors[871] = new int[] {INT, INT, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[872] = new int[] {STRING, INT, INT};
		paramsDescriptors[873] = new int[] {INT, INT, STRING, INT, STRING, STRING};
		paramsDescriptors[874] = new int[] {INT, INT};
		paramsDescriptors[875] = new int[] {INT, INT, INT, STRING, STRING, STRING, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[877] = new int[] {INT, INT, INT, INT, STRING, STRING, STRING, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[878] = new int[] {STRING, INT};
		paramsDescriptors[879] = new int[] {INT, INT};
		paramsDescriptors[880] = new int[] {STRING, INT};
		paramsDescriptors[881] = new int[] {INT, INT};
		paramsDescriptors[882] = new int[] {INT, INT, STRING, STRING, STRING, INT, INT, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[883] = new int[] {STRING, INT, INT};
		paramsDescriptors[884] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[885] = new int[] {INT};
		paramsDescriptors[886] = new int[] {INT};
		paramsDescriptors[887] = new int[] {INT};
		paramsDescriptors[888] = new int[] {INT, STRING};
		paramsDescriptors[889] = new int[] {INT, STRING, STRING};
		paramsDescriptors[890] = new int[] {STRING, INT};
		paramsDescriptors[891] = new int[] {INT, INT, INT, STRING, STRING};
		paramsDescriptors[892] = new int[] {INT};
		paramsDescriptors[893] = new int[] {INT, INT};
		paramsDescriptors[894] = new int[] {INT, INT};
		paramsDescriptors[895] = new int[] {INT, INT, STRING};
		paramsDescriptors[896] = new int[] {STRING, INT};
		paramsDescriptors[897] = new int[] {INT, STRING, STRING};
		paramsDescriptors[898] = new int[] {INT};
		paramsDescriptors[899] = new int[] {INT};
		paramsDescriptors[900] = new int[] {INT, INT, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[902] = new int[] {INT, INT, INT, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[903] = new int[] {INT, INT};
		paramsDescriptors[904] = new int[] {INT, INT};
		paramsDescriptors[905] = new int[] {INT, STRING, STRING, INT, STRING, INT, INT};
		paramsDescriptors[907] = new int[] {INT, INT, STRING, STRING, INT, STRING, INT, INT};
		paramsDescriptors[908] = new int[] {INT, INT};
		paramsDescriptors[909] = new int[] {INT, INT};
		paramsDescriptors[910] = new int[] {INT};
		paramsDescriptors[911] = new int[] {INT, STRING, STRING, INT, INT, STRING};
		paramsDescriptors[913] = new int[] {INT, INT, STRING, STRING, INT, INT, STRING};
		paramsDescriptors[914] = new int[] {INT, INT};
		paramsDescriptors[915] = new int[] {INT};
		paramsDescriptors[916] = new int[] {INT, INT};
		paramsDescriptors[917] = new int[] {INT, INT};
		paramsDescriptors[918] = new int[] {INT, STRING};
		paramsDescriptors[919] = new int[] {INT, STRING, INT, INT, STRING, INT, STRING};
		paramsDescriptors[920] = new int[] {INT, STRING, STRING, INT, INT, STRING, INT};
		paramsDescriptors[922] = new int[] {INT, INT, STRING, STRING, INT, INT, STRING, INT};
		paramsDescriptors[923] = new int[] {INT};
		paramsDescriptors[924] = new int[] {INT, INT};
		paramsDescriptors[925] = new int[] {INT, STRING};
		paramsDescriptors[926] = new int[] {INT};
		paramsDescriptors[927] = new int[] {INT, STRING};
		paramsDescriptors[928] = new int[] {INT, INT};
		paramsDescriptors[929] = new int[] {INT, INT, INT};
		paramsDescriptors[930] = new int[] {INT, INT};
		paramsDescriptors[931] = new int[] {INT, INT};
		paramsDescriptors[932] = new int[] {INT, INT};
		paramsDescriptors[933] = new int[] {INT, STRING};
		paramsDescriptors[934] = new int[] {INT, INT};
		paramsDescriptors[935] = new int[] {STRING, STRING, INT, INT, STRING, INT, INT, INT};
		paramsDescriptors[936] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[937] = new int[] {INT, INT};
		paramsDescriptors[938] = new int[] {INT, INT, INT};
		paramsDescriptors[939] = new int[] {INT, INT};
		paramsDescriptors[940] = new int[] {INT, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[941] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[942] = new int[] {INT};
		paramsDescriptors[943] = new int[] {INT, INT};
		// Around here every other index is skipped: 944, 946 and 948 stay null between 943, 945,
		// 947 and 949.
		paramsDescriptors[945] = new int[] {STRING};
		paramsDescriptors[947] = new int[] {INT, STRING};
		paramsDescriptors[949] = new int[] {INT, INT, STRING, STRING, INT, STRING, INT, INT, INT, INT, INT};
		paramsDescriptors[950] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[952] = new int[] {INT, INT, INT, STRING, STRING};
		paramsDescriptors[953] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[954] = new int[] {INT, INT};
		paramsDescriptors[955] = new int[] {INT, INT};
		paramsDescriptors[956] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[957] = new int[] {INT, INT};
		paramsDescriptors[958] = new int[] {INT, STRING, STRING, INT, INT};
		paramsDescriptors[960] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[961] = new int[] {INT, INT};
		paramsDescriptors[962] = new int[] {INT, INT};
		paramsDescriptors[963] = new int[] {INT};
		paramsDescriptors[964] = new int[] {STRING, INT, STRING, INT, STRING};
		paramsDescriptors[966] = new int[] {INT, STRING, INT, STRING, INT, STRING};
		paramsDescriptors[967] = new int[] {INT};
		paramsDescriptors[968] = new int[] {INT};
		paramsDescriptors[969] = new int[] {INT, INT};
		paramsDescriptors[970] = new int[] {INT};
		paramsDescriptors[971] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[972] = new int[] {INT};
		paramsDescriptors[973] = new int[] {INT};
		paramsDescriptors[974] = new int[] {STRING, INT, STRING};
		paramsDescriptors[975] = new int[] {STRING, STRING, STRING, INT, STRING, INT, INT, STRING};
		paramsDescriptors[977] = new int[] {INT, STRING, STRING, STRING, INT, STRING, INT, INT, STRING};
		paramsDescriptors[978] = new int[] {INT};
		paramsDescriptors[979] = new int[] {INT};
		paramsDescriptors[980] = new int[] {STRING, STRING};
		paramsDescriptors[981] = new int[] {INT};
		paramsDescriptors[982] = new int[] {STRING, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[983] = new int[] {STRING, STRING, INT};
		paramsDescriptors[984] = new int[] {STRING, INT};
		paramsDescriptors[985] = new int[] {STRING, STRING, INT};
		paramsDescriptors[986] = new int[] {STRING, INT};
		paramsDescriptors[987] = new int[] {STRING, INT};
		paramsDescriptors[988] = new int[] {INT, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[990] = new int[] {INT, INT, STRING, STRING, STRING, STRING, INT, INT};
		paramsDescriptors[991] = new int[] {INT};
		paramsDescriptors[992] = new int[] {INT, INT};
		paramsDescriptors[993] = new int[] {INT};
		paramsDescriptors[994] = new int[] {INT};
		paramsDescriptors[995] = new int[] {INT, INT, INT, INT, STRING, STRING};
		paramsDescriptors[996] = new int[] {INT};
		paramsDescriptors[997] = new int[] {INT};
		paramsDescriptors[998] = new int[] {INT, INT};
		paramsDescriptors[999] = new int[] {INT};
		paramsDescriptors[1001] = new int[] {INT, STRING, INT};
		paramsDescriptors[1002] = new int[] {INT, STRING};
		paramsDescriptors[1003] = new int[] {INT, STRING};
		// Indexes 1004 and 1006 stay null. 1005 has twelve codes, two INT then ten STRING. 1007
		// has thirteen, three INT then the same ten STRING.
		paramsDescriptors[1005] = new int[] {INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[1007] = new int[] {INT, INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[1008] = new int[] {INT, INT};
		paramsDescriptors[1009] = new int[] {INT, INT};
		paramsDescriptors[1010] = new int[] {INT, INT};
		paramsDescriptors[1011] = new int[] {INT, INT};
		paramsDescriptors[1012] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1013] = new int[] {INT, INT};
		paramsDescriptors[1014] = new int[] {INT, INT};
		paramsDescriptors[1015] = new int[] {INT, INT, STRING};
		paramsDescriptors[1016] = new int[] {INT, INT};
		paramsDescriptors[1017] = new int[] {INT, INT};
		paramsDescriptors[1018] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1019] = new int[] {INT, INT};
		paramsDescriptors[1020] = new int[] {INT, INT, INT};
		paramsDescriptors[1021] = new int[] {INT, INT};
		paramsDescriptors[1022] = new int[] {INT, INT, INT};
		paramsDescriptors[1023] = new int[] {INT, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[1025] = new int[] {INT, INT, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[1026] = new int[] {INT, INT};
		paramsDescriptors[1027] = new int[] {INT, STRING};
		paramsDescriptors[1028] = new int[] {INT};
		paramsDescriptors[1029] = new int[] {INT, STRING};
		paramsDescriptors[1030] = new int[] {INT, INT};
		paramsDescriptors[1031] = new int[] {INT, INT, INT, STRING, INT};
		paramsDescriptors[1032] = new int[] {INT, INT};
		paramsDescriptors[1033] = new int[] {INT, INT};
		paramsDescriptors[1034] = new int[] {INT, INT};
		paramsDescriptors[1035] = new int[] {INT, INT};
		paramsDescriptors[1036] = new int[] {INT, INT};
		paramsDescriptors[1037] = new int[] {INT, INT};
		paramsDescriptors[1038] = new int[] {INT, INT, STRING};
		paramsDescriptors[1039] = new int[] {INT, INT, STRING};
		paramsDescriptors[1040] = new int[] {INT, INT, INT, INT, INT, STRING, STRING};
		paramsDescriptors[1042] = new int[] {INT, INT, INT, INT, INT, INT, STRING, STRING};
		paramsDescriptors[1043] = new int[] {INT, INT};
		paramsDescriptors[1044] = new int[] {INT, INT};
		paramsDescriptors[1045] = new int[] {INT, INT};
		paramsDescriptors[1046] = new int[] {INT, INT, INT};
		paramsDescriptors[1047] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1048] = new int[] {INT, INT};
		paramsDescriptors[1049] = new int[] {INT, INT};
		paramsDescriptors[1050] = new int[] {INT, INT};
		paramsDescriptors[1051] = new int[] {INT, INT};
		paramsDescriptors[1052] = new int[] {INT, INT, INT};
		paramsDescriptors[1053] = new int[] {INT, INT, INT};
		paramsDescriptors[1054] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1055] = new int[] {INT, INT, STRING};
		paramsDescriptors[1056] = new int[] {STRING, INT, INT, INT};
		paramsDescriptors[1057] = new int[] {INT, STRING, STRING, STRING, INT, INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[1059] = new int[] {INT, INT, STRING, STRING, STRING, INT, INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, INT};
		paramsDescriptors[1060] = new int[] {INT, INT};
		paramsDescriptors[1061] = new int[] {INT};
		paramsDescriptors[1062] = new int[] {INT, STRING};
		paramsDescriptors[1063] = new int[] {INT, STRING, INT};
		paramsDescriptors[1064] = new int[] {INT, STRING, INT};
		paramsDescriptors[1065] = new int[] {INT, INT};
		paramsDescriptors[1066] = new int[] {INT, STRING, INT};
		paramsDescriptors[1067] = new int[] {INT, STRING, INT};
		paramsDescriptors[1068] = new int[] {STRING, INT, INT};
		paramsDescriptors[1069] = new int[] {INT};
		paramsDescriptors[1070] = new int[] {INT, INT, INT, INT, INT, STRING, STRING, STRING};
		paramsDescriptors[1071] = new int[] {INT, INT};
		paramsDescriptors[1072] = new int[] {INT, INT};
		paramsDescriptors[1073] = new int[] {INT, INT, INT};
		paramsDescriptors[1074] = new int[] {INT, INT, INT};
		paramsDescriptors[1075] = new int[] {INT, INT, INT};
		paramsDescriptors[1076] = new int[] {INT, INT, INT};
		paramsDescriptors[1077] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1078] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1079] = new int[] {INT, INT, INT, INT};
		// 1080 holds a single STRING. 1081 and 1082 hold equal five-code lists (STRING then four
		// INT) as separate arrays. 1083 is that list with one more INT at the end, six codes.
		paramsDescriptors[1080] = new int[] {STRING};
		paramsDescriptors[1081] = new int[] {STRING, INT, INT, INT, INT};
		paramsDescriptors[1082] = new int[] {STRING, INT, INT, INT, INT};
		paramsDescriptors[1083] = new int[] {STRING, INT, INT, INT, INT, INT};
		paramsDescriptors[1084] = new int[] {STRING, STRING, INT, INT, INT, INT};
		paramsDescriptors[1085] = new int[] {INT, INT, INT, INT, INT, STRING, STRING, STRING, INT};
		paramsDescriptors[1086] = new int[] {INT, INT};
		paramsDescriptors[1087] = new int[] {INT, INT};
		paramsDescriptors[1088] = new int[] {INT, INT};
		paramsDescriptors[1089] = new int[] {INT, INT};
		paramsDescriptors[1090] = new int[] {INT, INT, INT};
		paramsDescriptors[1091] = new int[] {INT, INT, INT};
		paramsDescriptors[1092] = new int[] {INT, INT, INT};
		paramsDescriptors[1093] = new int[] {INT, INT, INT};
		paramsDescriptors[1094] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1095] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1096] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1097] = new int[] {STRING};
		paramsDescriptors[1098] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1099] = new int[] {INT, INT, INT};
		paramsDescriptors[1100] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1101] = new int[] {INT, INT, INT};
		paramsDescriptors[1102] = new int[] {INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[1104] = new int[] {INT, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[1105] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[1106] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[1107] = new int[] {INT, INT};
		paramsDescriptors[1108] = new int[] {STRING, STRING, STRING, STRING, STRING};
		paramsDescriptors[1109] = new int[] {STRING};
		paramsDescriptors[1110] = new int[] {INT};
		paramsDescriptors[1111] = new int[] {INT};
		paramsDescriptors[1112] = new int[] {INT};
		paramsDescriptors[1113] = new int[] {INT};
		paramsDescriptors[1114] = new int[] {INT, INT};
		// Index 1115 stays null. 1116 and 1117 hold the same two codes, STRING then INT.
		paramsDescriptors[1116] = new int[] {STRING, INT};
		paramsDescriptors[1117] = new int[] {STRING, INT};
		// Indexes 1118, 1119 and 1120 stay null, three unused slots in a row.
		paramsDescriptors[1121] = new int[] {INT};
		paramsDescriptors[1122] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1123] = new int[] {INT, STRING};
		paramsDescriptors[1124] = new int[] {INT, STRING, INT, STRING};
		// Indexes 1125 and 1126 stay null.
		paramsDescriptors[1127] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1128] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1129] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1130] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1131] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1132] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1133] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1134] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1135] = new int[] {INT, INT, INT};
		paramsDescriptors[1136] = new int[] {INT, INT, INT};
		paramsDescriptors[1137] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1138] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1139] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1140] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1141] = new int[] {INT, INT, INT, STRING, INT, INT, INT, INT};
		paramsDescriptors[1142] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1143] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1144] = new int[] {INT, INT, INT, STRING, INT, INT, INT};
		paramsDescriptors[1145] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1146] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1147] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1148] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1149] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1150] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1151] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1152] = new int[] {STRING, INT, INT, INT, INT};
		paramsDescriptors[1153] = new int[] {INT, INT, INT, INT, STRING, INT};
		paramsDescriptors[1154] = new int[] {STRING, INT, STRING, INT, STRING, STRING, INT, INT, INT, INT};
		paramsDescriptors[1155] = new int[] {STRING, INT, INT, STRING, STRING, INT, INT, INT, INT, INT};
		paramsDescriptors[1156] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1157] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1158] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1159] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1160] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1161] = new int[] {INT, INT, INT};
		paramsDescriptors[1162] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[1163] = new int[] {INT, INT, INT};
		paramsDescriptors[1164] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1165] = new int[] {INT, INT, INT};
		paramsDescriptors[1166] = new int[] {INT, INT};
		paramsDescriptors[1167] = new int[] {INT, INT};
		paramsDescriptors[1168] = new int[] {INT, INT, INT};
		paramsDescriptors[1169] = new int[] {INT, INT, INT, INT, STRING};
		paramsDescriptors[1170] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1171] = new int[] {INT, INT, INT};
		paramsDescriptors[1172] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1173] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1174] = new int[] {INT, INT, INT, INT};
		// 1175 to 1178 are four equal all-INT lists, and 1179 to 1182 are a second, shorter run of
		// equal all-INT lists. Each is still its own array.
		paramsDescriptors[1175] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1176] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1177] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1178] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1179] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1180] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1181] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1182] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		// 1183 to 1186 are four equal lists of six INT.
		paramsDescriptors[1183] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1184] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1185] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1186] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1187] = new int[] {INT, STRING};
		paramsDescriptors[1188] = new int[] {INT, STRING};
		paramsDescriptors[1189] = new int[] {INT, STRING, INT, STRING, STRING, INT};
		paramsDescriptors[1190] = new int[] {INT, INT};
		paramsDescriptors[1191] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1192] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1193] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1194] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1195] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1196] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1197] = new int[] {INT, INT};
		// From 1198 to 1226 nearly every entry is three INT. The run breaks at 1213 (two INT) and
		// at 1222 (six INT); 1198 to 1212, 1214 to 1221 and 1223 to 1226 are all three INT.
		paramsDescriptors[1198] = new int[] {INT, INT, INT};
		paramsDescriptors[1199] = new int[] {INT, INT, INT};
		paramsDescriptors[1200] = new int[] {INT, INT, INT};
		paramsDescriptors[1201] = new int[] {INT, INT, INT};
		paramsDescriptors[1202] = new int[] {INT, INT, INT};
		paramsDescriptors[1203] = new int[] {INT, INT, INT};
		paramsDescriptors[1204] = new int[] {INT, INT, INT};
		paramsDescriptors[1205] = new int[] {INT, INT, INT};
		paramsDescriptors[1206] = new int[] {INT, INT, INT};
		paramsDescriptors[1207] = new int[] {INT, INT, INT};
		paramsDescriptors[1208] = new int[] {INT, INT, INT};
		paramsDescriptors[1209] = new int[] {INT, INT, INT};
		paramsDescriptors[1210] = new int[] {INT, INT, INT};
		paramsDescriptors[1211] = new int[] {INT, INT, INT};
		paramsDescriptors[1212] = new int[] {INT, INT, INT};
		paramsDescriptors[1213] = new int[] {INT, INT};
		paramsDescriptors[1214] = new int[] {INT, INT, INT};
		paramsDescriptors[1215] = new int[] {INT, INT, INT};
		paramsDescriptors[1216] = new int[] {INT, INT, INT};
		paramsDescriptors[1217] = new int[] {INT, INT, INT};
		paramsDescriptors[1218] = new int[] {INT, INT, INT};
		paramsDescriptors[1219] = new int[] {INT, INT, INT};
		paramsDescriptors[1220] = new int[] {INT, INT, INT};
		paramsDescriptors[1221] = new int[] {INT, INT, INT};
		paramsDescriptors[1222] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1223] = new int[] {INT, INT, INT};
		paramsDescriptors[1224] = new int[] {INT, INT, INT};
		paramsDescriptors[1225] = new int[] {INT, INT, INT};
		paramsDescriptors[1226] = new int[] {INT, INT, INT};
		paramsDescriptors[1227] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[1228] = new int[] {INT, INT};
		paramsDescriptors[1229] = new int[] {INT, STRING, INT, INT};
		paramsDescriptors[1230] = new int[] {INT, STRING, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1231] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[1232] = new int[] {STRING, INT, INT, INT};
		paramsDescriptors[1233] = new int[] {STRING, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1234] = new int[] {INT, INT, INT};
		paramsDescriptors[1235] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1236] = new int[] {INT, INT};
		paramsDescriptors[1237] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1238] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1239] = new int[] {INT, INT, INT, INT, INT, INT, INT};
		// 1240, 1241 and 1242 are equal lists whose only STRING is third from the end, followed by
		// two INT. 694, 1244, 1284, 1287 and 1288 end the same way: STRING, then INT, INT, with
		// only INT before it.
		paramsDescriptors[1240] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1241] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1242] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1243] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1244] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1245] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1246] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1247] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1248] = new int[] {INT, INT, INT};
		paramsDescriptors[1249] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1250] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1251] = new int[] {INT, STRING};
		paramsDescriptors[1252] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1253] = new int[] {INT, INT, INT};
		paramsDescriptors[1254] = new int[] {INT};
		paramsDescriptors[1255] = new int[] {INT, INT};
		paramsDescriptors[1256] = new int[] {INT, INT, INT};
		paramsDescriptors[1257] = new int[] {INT};
		paramsDescriptors[1258] = new int[] {INT};
		paramsDescriptors[1259] = new int[] {INT};
		paramsDescriptors[1260] = new int[] {STRING};
		paramsDescriptors[1261] = new int[] {INT, INT, INT};
		// 1262, 1263 and 1264 are equal lists that start with one STRING and hold only INT after
		// it.
		paramsDescriptors[1262] = new int[] {STRING, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1263] = new int[] {STRING, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1264] = new int[] {STRING, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1265] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[1266] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[1267] = new int[] {INT, INT, STRING, STRING, INT, INT};
		paramsDescriptors[1268] = new int[] {INT, INT, STRING, STRING, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1269] = new int[] {INT, INT, INT};
		paramsDescriptors[1270] = new int[] {INT, STRING, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT, INT, INT};
		paramsDescriptors[1271] = new int[] {STRING, INT, STRING, INT, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, STRING, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1272] = new int[] {INT, INT, INT, INT, INT};
		// 1273, 1274 and 1275 are equal lists: four INT, then one STRING.
		paramsDescriptors[1273] = new int[] {INT, INT, INT, INT, STRING};
		paramsDescriptors[1274] = new int[] {INT, INT, INT, INT, STRING};
		paramsDescriptors[1275] = new int[] {INT, INT, INT, INT, STRING};
		paramsDescriptors[1276] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1277] = new int[] {INT, INT, INT, INT, INT, STRING, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1278] = new int[] {INT, STRING, INT, STRING};
		paramsDescriptors[1279] = new int[] {INT, STRING};
		paramsDescriptors[1280] = new int[] {INT};
		paramsDescriptors[1281] = new int[] {STRING, STRING, INT, INT, INT};
		paramsDescriptors[1282] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1283] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1284] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1285] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1286] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1287] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1288] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, STRING, INT, INT};
		paramsDescriptors[1289] = new int[] {INT, INT, STRING, INT, INT};
		paramsDescriptors[1290] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1291] = new int[] {INT, INT};
		paramsDescriptors[1292] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1293] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1294] = new int[] {STRING, STRING, INT};
		paramsDescriptors[1295] = new int[] {STRING, STRING, INT};
		paramsDescriptors[1296] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1297] = new int[] {INT, STRING, STRING, INT, INT};
		paramsDescriptors[1298] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1299] = new int[] {INT, INT, INT};
		paramsDescriptors[1300] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1301] = new int[] {INT, INT, STRING, INT, INT, INT, INT};
		paramsDescriptors[1302] = new int[] {INT, INT, INT};
		paramsDescriptors[1303] = new int[] {INT};
		paramsDescriptors[1304] = new int[] {INT, STRING};
		paramsDescriptors[1305] = new int[] {INT};
		paramsDescriptors[1306] = new int[] {STRING, INT, INT};
		paramsDescriptors[1307] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1308] = new int[] {INT, INT, INT, INT};
		// Indexes 1309 and 1310 stay null.
		paramsDescriptors[1311] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1312] = new int[] {INT, INT, INT};
		paramsDescriptors[1313] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1314] = new int[] {INT, INT};
		paramsDescriptors[1315] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1316] = new int[] {INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1317] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1318] = new int[] {INT};
		paramsDescriptors[1319] = new int[] {INT, INT};
		paramsDescriptors[1320] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1321] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1322] = new int[] {INT};
		paramsDescriptors[1323] = new int[] {INT};
		paramsDescriptors[1324] = new int[] {INT, INT};
		paramsDescriptors[1325] = new int[] {INT, INT};
		paramsDescriptors[1326] = new int[] {INT, INT};
		paramsDescriptors[1327] = new int[] {INT};
		paramsDescriptors[1328] = new int[] {INT, INT};
		paramsDescriptors[1329] = new int[] {INT, INT};
		paramsDescriptors[1330] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1331] = new int[] {INT, INT};
		paramsDescriptors[1332] = new int[] {INT, INT};
		paramsDescriptors[1333] = new int[] {INT};
		paramsDescriptors[1334] = new int[] {INT};
		paramsDescriptors[1335] = new int[] {INT, STRING};
		paramsDescriptors[1336] = new int[] {INT, STRING};
		paramsDescriptors[1337] = new int[] {INT, STRING, INT, STRING};
		paramsDescriptors[1338] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1339] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1340] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1341] = new int[] {STRING, INT, STRING};
		paramsDescriptors[1342] = new int[] {INT};
		paramsDescriptors[1343] = new int[] {INT, INT, INT};
		paramsDescriptors[1344] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1345] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1346] = new int[] {INT, INT, INT};
		paramsDescriptors[1347] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[1348] = new int[] {INT, INT, STRING, STRING, STRING};
		// 1349 equals 1347, {INT, INT, STRING, STRING}. 1348 between them has a third STRING at
		// the end.
		paramsDescriptors[1349] = new int[] {INT, INT, STRING, STRING};
		// 1350 to 1355 are six equal lists of four INT.
		paramsDescriptors[1350] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1351] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1352] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1353] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1354] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1355] = new int[] {INT, INT, INT, INT};
		// 1356, 1358, 1359 and 1363 all hold STRING, STRING, each as its own array.
		paramsDescriptors[1356] = new int[] {STRING, STRING};
		paramsDescriptors[1357] = new int[] {INT};
		paramsDescriptors[1358] = new int[] {STRING, STRING};
		paramsDescriptors[1359] = new int[] {STRING, STRING};
		paramsDescriptors[1360] = new int[] {INT};
		paramsDescriptors[1361] = new int[] {INT};
		paramsDescriptors[1362] = new int[] {INT};
		paramsDescriptors[1363] = new int[] {STRING, STRING};
		paramsDescriptors[1364] = new int[] {INT, STRING, INT, STRING};
		paramsDescriptors[1365] = new int[] {INT, INT};
		paramsDescriptors[1366] = new int[] {INT, INT};
		paramsDescriptors[1367] = new int[] {INT, INT, INT};
		paramsDescriptors[1368] = new int[] {INT, INT, INT};
		paramsDescriptors[1369] = new int[] {INT, INT, INT, INT, INT, INT, INT, INT, INT};
		paramsDescriptors[1370] = new int[] {INT};
		paramsDescriptors[1371] = new int[] {INT, INT};
		paramsDescriptors[1372] = new int[] {INT, INT};
		paramsDescriptors[1373] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[1374] = new int[] {INT, INT, INT, STRING};
		paramsDescriptors[1375] = new int[] {INT, STRING, STRING, STRING, STRING};
		paramsDescriptors[1376] = new int[] {INT, INT};
		paramsDescriptors[1377] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[1378] = new int[] {INT, STRING};
		// Index 1379 stays null.
		paramsDescriptors[1380] = new int[] {INT};
		paramsDescriptors[1381] = new int[] {INT};
		paramsDescriptors[1382] = new int[] {INT, INT};
		// Indexes 1383 and 1384 stay null.
		paramsDescriptors[1385] = new int[] {INT, INT};
		paramsDescriptors[1386] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1387] = new int[] {INT, INT, INT};
		paramsDescriptors[1388] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1389] = new int[] {INT, INT, INT};
		paramsDescriptors[1390] = new int[] {INT, INT, INT};
		// Index 1391 stays null.
		paramsDescriptors[1392] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[1393] = new int[] {INT};
		// Index 1394 stays null.
		paramsDescriptors[1395] = new int[] {STRING, STRING};
		paramsDescriptors[1396] = new int[] {INT, INT};
		paramsDescriptors[1397] = new int[] {INT, INT, INT, INT, INT};
		paramsDescriptors[1398] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1399] = new int[] {INT};
		// Index 1400 stays null.
		paramsDescriptors[1401] = new int[] {INT, INT, STRING, STRING, STRING};
		paramsDescriptors[1402] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[1403] = new int[] {INT, INT, STRING, STRING};
		paramsDescriptors[1404] = new int[] {INT, STRING, STRING};
		paramsDescriptors[1405] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[1406] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1407] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1408] = new int[] {INT, INT};
		// Index 1409 stays null.
		paramsDescriptors[1410] = new int[] {INT, INT};
		paramsDescriptors[1411] = new int[] {INT, INT, INT, INT};
		paramsDescriptors[1412] = new int[] {INT, INT};
		paramsDescriptors[1413] = new int[] {INT, INT, STRING};
		paramsDescriptors[1414] = new int[] {INT};
		paramsDescriptors[1415] = new int[] {INT, INT};
		paramsDescriptors[1416] = new int[] {INT, INT, INT};
		paramsDescriptors[1417] = new int[] {INT, STRING, STRING, STRING};
		paramsDescriptors[1418] = new int[] {INT, INT};
		paramsDescriptors[1419] = new int[] {INT, STRING};
		// Last slot of the table. Anything after it needs the length set where the array is
		// created raised first.
		paramsDescriptors[1420] = new int[] {INT, INT};
	}

	/*
	 * Static wrappers that hand their arguments to the context's DB context under a QueryXML id.
	 * Nothing is held between calls; each call goes through context.getDBContext() again.
	 */


    // Builds the string form of the query parameters in the order given by the query's descriptor:
    // 0 takes the next int, 1 takes the next string.
    public static String[] getParamsAsStringArray(int qid, int ints[], String strings[]) {
        // qid indexes paramsDescriptors directly, so it must lie within the array's bounds or an
        // ArrayIndexOutOfBoundsException is thrown.
        int descriptors[] = paramsDescriptors[qid];
        // A null descriptor row gives an empty array, never null, so callers can loop over the
        // result without a check.
        String out[] = new String[descriptors == null ? 0 : descriptors.length];
        // Each list has its own cursor, so ints and strings each hold only their own type in call
        // order, and the descriptor alone restores the interleaving. For descriptors {0, 1, 0},
        // ints {7, 9} and strings {"a"}, the result is {"7", "a", "9"}.
        int iIndex = 0, sIndex = 0;
        if(descriptors != null)
            for(int i = 0; i < descriptors.length; i++)
                switch(descriptors[i]) {
                case 0:
                    // Appending an int gives its decimal text, so -5 becomes "-5". ints may be
                    // null only when the row has no 0 codes, and it must hold at least as many
                    // values as there are 0 codes, or the index runs past its end.
                    out[i] = (new StringBuffer()).append(ints[iIndex++]).toString();
                    break;

                case 1:
                    // The string reference is stored as it is, so a null entry stays null in the
                    // output. strings has the same rule: it may be null only with no 1 codes, and
                    // it must have one value per 1 code.
                    out[i] = strings[sIndex++];
                    break;

                // Any other code leaves this slot null and advances neither cursor, so later codes
                // still read the next int or string.
                default:
                    break;
                }
            
        return out;
    }
    /**
     * Each query comes as a pair. The Q method only builds the IQuery, and the plain method
     * executes it at once and casts the result to String[][]. A result of another type makes the
     * cast throw a ClassCastException.
     */
    public static String[][] evtGetNewUserAlerts(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])evtGetNewUserAlertsQ(context, p0,p1).execute();    }
    /**
     * Int arguments go into ints in declaration order. A query with no string arguments passes
     * null for strings, and one with no arguments passes null for both.
     */
    public static IQuery evtGetNewUserAlertsQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.EVT_GET_NEW_USER_ALERTS, ints, null);    }
    public static String[][] evtGetSingleRow(AustinContext context) throws AustinException {        return (String[][])evtGetSingleRowQ(context).execute();    }
    public static IQuery evtGetSingleRowQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.EVT_GET_SINGLE_ROW, null, null);    }
    public static String[][] countAlertsForDescId(AustinContext context, int p0,int p1,int p2) throws AustinException {        return (String[][])countAlertsForDescIdQ(context, p0,p1,p2).execute();    }
    public static IQuery countAlertsForDescIdQ(AustinContext context, int p0,int p1,int p2) {         int ints[] = { p0,p1,p2 };        return context.getDBContext().newQuery(QueryXML.COUNT_ALERTS_FOR_DESC_ID, ints, null);    }
    public static String[][] getNada(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])getNadaQ(context, p0,p1).execute();    }
    /**
     * Mixed signatures are split by type: p0 goes into ints and p1 into strings, so the lists no
     * longer record which of the two came first.
     */
    public static IQuery getNadaQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_NADA, ints, strings);    }
    public static String[][] getMasterLock(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])getMasterLockQ(context, p0,p1).execute();    }
    public static IQuery getMasterLockQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_MASTER_LOCK, ints, strings);    }
    public static String[][] getMasterAndSlaveLock(AustinContext context, int p0,String p1,String p2) throws AustinException {        return (String[][])getMasterAndSlaveLockQ(context, p0,p1,p2).execute();    }
    public static IQuery getMasterAndSlaveLockQ(AustinContext context, int p0,String p1,String p2) {         int ints[] = { p0 };                String strings[] = { p1,p2 };        return context.getDBContext().newQuery(QueryXML.GET_MASTER_AND_SLAVE_LOCK, ints, strings);    }
    public static String[][] getSlaveLock(AustinContext context, int p0,String p1,int p2) throws AustinException {        return (String[][])getSlaveLockQ(context, p0,p1,p2).execute();    }
    /**
     * The ints are p0 and p2, passing over the string p1, so the order within each list follows
     * the declaration order. Reordering the parameters changes which value lands at each list
     * position.
     */
    public static IQuery getSlaveLockQ(AustinContext context, int p0,String p1,int p2) {         int ints[] = { p0,p2 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_SLAVE_LOCK, ints, strings);    }
    public static String[][] getAllSlaveLocks(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])getAllSlaveLocksQ(context, p0,p1).execute();    }
    public static IQuery getAllSlaveLocksQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_ALL_SLAVE_LOCKS, ints, strings);    }
    public static String[][] checkMasterLock(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])checkMasterLockQ(context, p0,p1).execute();    }
    public static IQuery checkMasterLockQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.CHECK_MASTER_LOCK, ints, strings);    }
    public static String[][] checkMasterAndSlaveLock(AustinContext context, int p0,String p1,String p2) throws AustinException {        return (String[][])checkMasterAndSlaveLockQ(context, p0,p1,p2).execute();    }
    public static IQuery checkMasterAndSlaveLockQ(AustinContext context, int p0,String p1,String p2) {         int ints[] = { p0 };                String strings[] = { p1,p2 };        return context.getDBContext().newQuery(QueryXML.CHECK_MASTER_AND_SLAVE_LOCK, ints, strings);    }
    public static String[][] checkSlaveLock(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])checkSlaveLockQ(context, p0,p1).execute();    }
    public static IQuery checkSlaveLockQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.CHECK_SLAVE_LOCK, ints, strings);    }
    public static String[][] checkAllSlaveLocks(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])checkAllSlaveLocksQ(context, p0,p1).execute();    }
    public static IQuery checkAllSlaveLocksQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.CHECK_ALL_SLAVE_LOCKS, ints, strings);    }
    /**
     * Updates have no Q form. The statement runs immediately, and the int from executeUpdate is
     * returned as it is.
     */
    public static int deleteAllSlaveLocks(AustinContext context, int p0, String p1) throws AustinException {     int ints[] = { p0 };            String strings[] = { p1 };    return context.getDBContext().executeUpdate(QueryXML.DELETE_ALL_SLAVE_LOCKS, ints, strings);    }
    public static String[][] getAllItemsBySelection(AustinContext context, int p0,int p1,int p2) throws AustinException {        return (String[][])getAllItemsBySelectionQ(context, p0,p1,p2).execute();    }
    public static IQuery getAllItemsBySelectionQ(AustinContext context, int p0,int p1,int p2) {         int ints[] = { p0,p1,p2 };        return context.getDBContext().newQuery(QueryXML.GET_ALL_ITEMS_BY_SELECTION, ints, null);    }
    public static String[][] porGetHist(AustinContext context, int p0) throws AustinException {        return (String[][])porGetHistQ(context, p0).execute();    }
    public static IQuery porGetHistQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.POR_GET_HIST, ints, null);    }
    public static String[][] listFiles(AustinContext context, int p0,String p1,String p2,String p3,String p4,String p5,int p6) throws AustinException {        return (String[][])listFilesQ(context, p0,p1,p2,p3,p4,p5,p6).execute();    }
    /**
     * ints is {p0, p6}, so the first and last arguments sit next to each other, and the five
     * strings between them fill strings in order.
     */
    public static IQuery listFilesQ(AustinContext context, int p0,String p1,String p2,String p3,String p4,String p5,int p6) {         int ints[] = { p0,p6 };                String strings[] = { p1,p2,p3,p4,p5 };        return context.getDBContext().newQuery(QueryXML.LIST_FILES, ints, strings);    }
    public static String[][] getLastFileOfTypeTimestamp(AustinContext context, int p0,int p1,String p2,String p3,String p4) throws AustinException {        return (String[][])getLastFileOfTypeTimestampQ(context, p0,p1,p2,p3,p4).execute();    }
    public static IQuery getLastFileOfTypeTimestampQ(AustinContext context, int p0,int p1,String p2,String p3,String p4) {         int ints[] = { p0,p1 };                String strings[] = { p2,p3,p4 };        return context.getDBContext().newQuery(QueryXML.GET_LAST_FILE_OF_TYPE_TIMESTAMP, ints, strings);    }
    public static String[][] getPoFileNextSeq(AustinContext context) throws AustinException {        return (String[][])getPoFileNextSeqQ(context).execute();    }
    public static IQuery getPoFileNextSeqQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_PO_FILE_NEXT_SEQ, null, null);    }
    public static String[][] checkUserLogin(AustinContext context, String p0,String p1,String p2,String p3) throws AustinException {        return (String[][])checkUserLoginQ(context, p0,p1,p2,p3).execute();    }
    public static IQuery checkUserLoginQ(AustinContext context, String p0,String p1,String p2,String p3) {         String strings[] = { p0,p1,p2,p3 };        return context.getDBContext().newQuery(QueryXML.CHECK_USER_LOGIN, null, strings);    }
    public static String[][] getUserData(AustinContext context, int p0) throws AustinException {        return (String[][])getUserDataQ(context, p0).execute();    }
    public static IQuery getUserDataQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_USER_DATA, ints, null);    }
    public static String[][] rolesForUserId(AustinContext context, int p0) throws AustinException {        return (String[][])rolesForUserIdQ(context, p0).execute();    }
    public static IQuery rolesForUserIdQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.ROLES_FOR_USER_ID, ints, null);    }
    public static String[][] rolesForUserCompany(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])rolesForUserCompanyQ(context, p0,p1).execute();    }
    public static IQuery rolesForUserCompanyQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.ROLES_FOR_USER_COMPANY, ints, null);    }
    public static String[][] getObjectActionsForCompany(AustinContext context, int p0) throws AustinException {        return (String[][])getObjectActionsForCompanyQ(context, p0).execute();    }
    public static IQuery getObjectActionsForCompanyQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ACTIONS_FOR_COMPANY, ints, null);    }
    public static String[][] getObjectActions(AustinContext context) throws AustinException {        return (String[][])getObjectActionsQ(context).execute();    }
    public static IQuery getObjectActionsQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ACTIONS, null, null);    }
    public static String[][] getObjectTypes(AustinContext context) throws AustinException {        return (String[][])getObjectTypesQ(context).execute();    }
    public static IQuery getObjectTypesQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_OBJECT_TYPES, null, null);    }
    public static String[][] objectGroupsForUserId(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])objectGroupsForUserIdQ(context, p0,p1).execute();    }
    public static IQuery objectGroupsForUserIdQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.OBJECT_GROUPS_FOR_USER_ID, ints, null);    }
    public static String[][] objectAccessForUserId(AustinContext context, int p0,int p1,int p2) throws AustinException {        return (String[][])objectAccessForUserIdQ(context, p0,p1,p2).execute();    }
    public static IQuery objectAccessForUserIdQ(AustinContext context, int p0,int p1,int p2) {         int ints[] = { p0,p1,p2 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_USER_ID, ints, null);    }
    public static String[][] objectAccessForUserRole(AustinContext context, int p0,int p1,int p2,int p3) throws AustinException {        return (String[][])objectAccessForUserRoleQ(context, p0,p1,p2,p3).execute();    }
    public static IQuery objectAccessForUserRoleQ(AustinContext context, int p0,int p1,int p2,int p3) {         int ints[] = { p0,p1,p2,p3 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_USER_ROLE, ints, null);    }
    public static String[][] objectAccessForCompany(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])objectAccessForCompanyQ(context, p0,p1).execute();    }
    public static IQuery objectAccessForCompanyQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_COMPANY, ints, null);    }
    public static String[][] objectAccessForRole(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])objectAccessForRoleQ(context, p0,p1).execute();    }
    public static IQuery objectAccessForRoleQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_ROLE, ints, null);    }
    public static String[][] getLinks(AustinContext context, int p0) throws AustinException {        return (String[][])getLinksQ(context, p0).execute();    }
    public static IQuery getLinksQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_LINKS, ints, null);    }
    /**
     * Here the two strings come first in the signature and the int comes last, yet they are still
     * passed as separate lists with ints {p2} and strings {p0, p1}.
     */
    public static int updPasswd(AustinContext context, String p0,String p1,int p2) throws AustinException {   int ints[] = { p2 };     String strings[] = { p0,p1 };    return context.getDBContext().executeUpdate(QueryXML.UPD_PASSWD, ints, strings);    }
    public static String[][] mktList(AustinContext context) throws AustinException {        return (String[][])mktListQ(context).execute();    }
    public static IQuery mktListQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.MKT_LIST, null, null);    }
    public static String[][] fullMktList(AustinContext context) throws AustinException {        return (String[][])fullMktListQ(context).execute();    }
    public static IQuery fullMktListQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.FULL_MKT_LIST, null, null);    }
    public static String[][] getOrderedMarketplaces(AustinContext context) throws AustinException {        return (String[][])getOrderedMarketplacesQ(context).execute();    }
    public static IQuery getOrderedMarketplacesQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ORDERED_MARKETPLACES, null, null);    }
    public static String[][] supList(AustinContext context) throws AustinException {        return (String[][])supListQ(context).execute();    }
    public static IQuery supListQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.SUP_LIST, null, null);    }
    public static String[][] getCompanyId(AustinContext context, String p0) throws AustinException {        return (String[][])getCompanyIdQ(context, p0).execute();    }
    public static IQuery getCompanyIdQ(AustinContext context, String p0) {         String strings[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_COMPANY_ID, null, strings);    }
    public static String[][] getOrmByObgId(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])getOrmByObgIdQ(context, p0,p1).execute();    }
    public static IQuery getOrmByObgIdQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.GET_ORM_BY_OBG_ID, ints, null);    }
    public static String[][] getOrmByRoleId(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])getOrmByRoleIdQ(context, p0,p1).execute();    }
    public static IQuery getOrmByRoleIdQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.GET_ORM_BY_ROLE_ID, ints, null);    }
    /**
     * The four leading ints fill ints in order, and the trailing string is the only entry in
     * strings.
     */
    public static int updViewreset(AustinContext context, int p0,int p1,int p2,int p3,String p4) throws AustinException {     int ints[] = { p0,p1,p2,p3 };            String strings[] = { p4 };    return context.getDBContext().executeUpdate(QueryXML.UPD_VIEWRESET, ints, strings);    }
    public static String[][] getLoggedinUsers(AustinContext context) throws AustinException {        return (String[][])getLoggedinUsersQ(context).execute();    }
    public static IQuery getLoggedinUsersQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_LOGGEDIN_USERS, null, null);    }
    public static String[][] getLoggedinUsersCompany(AustinContext context, int p0) throws AustinException {        return (String[][])getLoggedinUsersCompanyQ(context, p0).execute();    }
    public static IQuery getLoggedinUsersCompanyQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_LOGGEDIN_USERS_COMPANY, ints, null);    }
    public static String[][] getAllUser(AustinContext context) throws AustinException {        return (String[][])getAllUserQ(context).execute();    }
    public static IQuery getAllUserQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ALL_USER, null, null);    }
    public static String[][] getAllUserOrderbyLastname(AustinContext context) throws AustinException {        return (String[][])getAllUserOrderbyLastnameQ(context).execute();    }
    public static IQuery getAllUserOrderbyLastnameQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ALL_USER_ORDERBY_LASTNAME, null, null);    }
    public static String[][] getCompanyUserOrderbyLastname(AustinContext context, int p0) throws AustinException {        return (String[][])getCompanyUserOrderbyLastnameQ(context, p0).execute();    }
    public static IQuery getCompanyUserOrderbyLastnameQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_COMPANY_USER_ORDERBY_LASTNAME, ints, null);    }
    public static String[][] getAllUserOrderbyCompany(AustinContext context) throws AustinException {        return (String[][])getAllUserOrderbyCompanyQ(context).execute();    }
    public static IQuery getAllUserOrderbyCompanyQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ALL_USER_ORDERBY_COMPANY, null, null);    }
    public static String[][] getCompanyUserOrderbyCompany(AustinContext context, int p0) throws AustinException {        return (String[][])getCompanyUserOrderbyCompanyQ(context, p0).execute();    }
    public static IQuery getCompanyUserOrderbyCompanyQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_COMPANY_USER_ORDERBY_COMPANY, ints, null);    }
    public static String[][] getLogActivitySumm(AustinContext context, int p0) throws AustinException {        return (String[][])getLogActivitySummQ(context, p0).execute();    }
    public static IQuery getLogActivitySummQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_LOG_ACTIVITY_SUMM, ints, null);    }
    public static String[][] getObjectRolePrvForCatalogSpecNode(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) throws AustinException {        return (String[][])getObjectRolePrvForCatalogSpecNodeQ(context, p0,p1,p2,p3,p4,p5,p6).execute();    }
    /**
     * The ints are p0, p3, p5 and p6, and the strings are p1, p2 and p4, each list in declaration
     * order.
     */
    public static IQuery getObjectRolePrvForCatalogSpecNodeQ(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) {         int ints[] = { p0,p3,p5,p6 };                String strings[] = { p1,p2,p4 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ROLE_PRV_FOR_CATALOG_SPEC_NODE, ints, strings);    }
    public static String[][] getObjectRolePrvForCategoryTreeSpecNode(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) throws AustinException {        return (String[][])getObjectRolePrvForCategoryTreeSpecNodeQ(context, p0,p1,p2,p3,p4,p5,p6).execute();    }
    /**
     * This has the same signature and split as the catalog spec node variant; only the QueryXML id
     * differs.
     */
    public static IQuery getObjectRolePrvForCategoryTreeSpecNodeQ(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) {         int ints[] = { p0,p3,p5,p6 };                String strings[] = { p1,p2,p4 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ROLE_PRV_FOR_CATEGORY_TREE_SPEC_NODE, ints, strings);    }
    public static String[][] getObjectRolePrvForSecondarySpecNode(AustinContext context, int p0,String p1,int p2,int p3,String p4,int p5,int p6,int p7,String p8,String p9,int p10,int p11) throws AustinException {        return (String[][])getObjectRolePrvForSecondarySpecNodeQ(context, p0,p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11).execute();    }
    /**
     * Twelve arguments are split into eight ints and four strings. The strings p1, p4, p8 and p9
     * are interleaved with the ints in the signature, so list position, not argument number,
     * decides where each value goes.
     */
    public static IQuery getObjectRolePrvForSecondarySpecNodeQ(AustinContext context, int p0,String p1,int p2,int p3,String p4,int p5,int p6,int p7,String p8,String p9,int p10,int p11) {         int ints[] = { p0,p2,p3,p5,p6,p7,p10,p11 };                String strings[] = { p1,p4,p8,p9 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ROLE_PRV_FOR_SECONDARY_SPEC_NODE, ints, strings);    }
    public static String[][] getCtgAccessPrv(AustinContext context, String p0,int p1,String p2,int p3) throws AustinException {        return (String[][])getCtgAccessPrvQ(context, p0,p1,p2,p3).execute();    }
    /**
     * This signature starts with a string, so strings is {p0, p2} and ints is {p1, p3}.
     */
    public static IQuery getCtgAccessPrvQ(AustinContext context, String p0,int p1,String p2,int p3) {         int ints[] = { p1,p3 };                String strings[] = { p0,p2 };        return context.getDBContext().newQuery(QueryXML.GET_CTG_ACCESS_PRV, ints, strings);    }

	/*
	 * Static helpers around named queries. Most queries come as a pair: the method ending in Q builds
	 * an IQuery without running it, and the method without Q runs it through execute() and casts the
	 * result to String[][]. Update statements go straight to executeUpdate and return its int result.
	 * Every call splits its arguments into an int array and a String array. Within each array the
	 * order is what newQuery or executeUpdate receives, so reordering a list changes which value goes
	 * where.
	 */

    /**
     * The cast to String[][] is unchecked at compile time. If execute() returns any other type, it
     * fails with a ClassCastException.
     */
    public static String[][] getCtrAccessPrv (AustinContext c, String accessprvcd, int catalogid, String custcd, int userid) throws AustinException {
        return (String[][]) getCtrAccessPrvQ (c, accessprvcd, catalogid, custcd, userid).execute ();
    }
    /**
     * The signature order is lost when arguments are split by type. For (accessprvcd, catalogid,
     * custcd, userid), the ints are {catalogid, userid} and the strings are {accessprvcd, custcd}.
     * A new parameter must be placed by its type and its position among values of that type.
     */
    public static IQuery getCtrAccessPrvQ (AustinContext c, String accessprvcd, int catalogid, String custcd, int userid) {
        return c.getDBContext().newQuery (QueryXML.GET_CTR_ACCESS_PRV, new int[] {catalogid, userid}, new String[] {accessprvcd, custcd});
    }
    public static String[][] getEventForMonth (AustinContext c, int pagesize, String locale, Date now) throws AustinException {
        return (String[][]) getEventForMonthQ (c, pagesize, locale, now).execute ();
    }
    public static IQuery getEventForMonthQ (AustinContext c, int pagesize, String locale, Date now) {
        // The Date is turned into a string by the context's formatDateTimeWithSeconds, so it goes
        // in the String array after locale. The same formatting is used for every Date argument in
        // this class.
        return c.getDBContext().newQuery (QueryXML.GET_EVENT_FOR_MONTH, new int[] {pagesize}, new String[] {locale, c.getDateContext().formatDateTimeWithSeconds(now)});
    }
    public static String[][] getEventForDay (AustinContext c, int pagesize, String locale, Date now) throws AustinException {
        return (String[][]) getEventForDayQ (c, pagesize, locale, now).execute ();
    }
    public static IQuery getEventForDayQ (AustinContext c, int pagesize, String locale, Date now) {
        return c.getDBContext().newQuery (QueryXML.GET_EVENT_FOR_DAY, new int[] {pagesize}, new String[] {locale, c.getDateContext().formatDateTimeWithSeconds(now)});
    }
    public static String[][] getEventForWeek (AustinContext c, int pagesize, String locale, Date start, Date end) throws AustinException {
        return (String[][]) getEventForWeekQ (c, pagesize, locale, start, end).execute ();
    }
    public static IQuery getEventForWeekQ (AustinContext c, int pagesize, String locale, Date start, Date end) {
        // The week query takes a start and an end. Both are formatted the same way and follow
        // locale in that order.
        return c.getDBContext().newQuery (QueryXML.GET_EVENT_FOR_WEEK, new int[] {pagesize}, new String[] {locale, c.getDateContext().formatDateTimeWithSeconds(start), c.getDateContext().formatDateTimeWithSeconds(end)});
    }
    public static String[][] getFromUsgScu (AustinContext c, int usagecode, String type) throws AustinException {
        return (String[][]) getFromUsgScuQ (c, usagecode, type).execute ();
    }
    public static IQuery getFromUsgScuQ (AustinContext c, int usagecode, String type) {
        return c.getDBContext().newQuery (QueryXML.GET_FROM_USG_SCU, new int[] {usagecode}, new String[] {type});
    }
    public static String[][] getUsageCountForMonth (AustinContext c, int iusagecode, String date, Date start, Date end) throws AustinException {
        return (String[][]) getUsageCountForMonthQ (c, iusagecode, date, start, end).execute ();
    }
    public static IQuery getUsageCountForMonthQ (AustinContext c, int iusagecode, String date, Date start, Date end) {
        // The caller's date string comes first, then the formatted start and end.
        return c.getDBContext().newQuery (QueryXML.GET_USAGE_COUNT_FOR_MONTH, new int[] {iusagecode}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start), c.getDateContext().formatDateTimeWithSeconds(end)});
    }
    public static int updateUsageCountForMonth (AustinContext c, int rowcount, int iusgmnpcode, String date, Date start, Date end) throws AustinException {
        // This uses the same string layout as getUsageCountForMonthQ, with rowcount in front of
        // iusgmnpcode in the int array.
        return c.getDBContext().executeUpdate (QueryXML.UPDATE_USAGE_COUNT_FOR_MONTH, new int[] {rowcount, iusgmnpcode}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start), c.getDateContext().formatDateTimeWithSeconds(end)});
    }
    public static String[][] getPrevValMonth (AustinContext c, int ousageupdtd, String date, Date start) throws AustinException {
        return (String[][]) getPrevValMonthQ (c, ousageupdtd, date, start).execute ();
    }
    public static IQuery getPrevValMonthQ (AustinContext c, int ousageupdtd, String date, Date start) {
        return c.getDBContext().newQuery (QueryXML.GET_PREV_VAL_MONTH, new int[] {ousageupdtd}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start)});
    }
    public static String[][] getSkueForDay (AustinContext c, int ousageupdtd, String date, Date start) throws AustinException {
        return (String[][]) getSkueForDayQ (c, ousageupdtd, date, start).execute ();
    }
    public static IQuery getSkueForDayQ (AustinContext c, int ousageupdtd, String date, Date start) {
        return c.getDBContext().newQuery (QueryXML.GET_SKUE_FOR_DAY, new int[] {ousageupdtd}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start)});
    }
    /**
     * Unlike the other date queries, start and end arrive as strings and are passed through
     * without formatting. Callers must supply them already in the form the query expects.
     */
    public static String[][] getBetweenDates (AustinContext c, String start, String end) throws AustinException {
        return (String[][]) getBetweenDatesQ (c, start, end).execute ();
    }
    public static IQuery getBetweenDatesQ (AustinContext c, String start, String end) {
        // Passing null for the int array means this query gets no int values.
        return c.getDBContext().newQuery (QueryXML.GET_BETWEEN_DATES, null, new String[] {start, end});
    }
	public static String[][] getItemEntityLock(AustinContext c, int catalogid) throws AustinException {
        return (String[][]) getItemEntityLockQ(c, catalogid).execute();
    }
    
    public static IQuery getItemEntityLockQ(AustinContext c, int catalogid) {
        // Passing null for the String array means this query gets only catalogid.
        return c.getDBContext().newQuery(QueryXML.GET_ITEM_ENTITY_LOCK, new int[] {catalogid}, null);
    }
    public static String[][] getCategoryAttributeEntityLockNoWait(AustinContext c, int catalogid) throws AustinException {
        return (String[][]) getCategoryAttributeEntityLockNoWaitQ(c, catalogid).execute();
    }
    
    public static IQuery getCategoryAttributeEntityLockNoWaitQ(AustinContext c, int catalogid) {
        return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK_NO_WAIT, new int[] {catalogid}, null);
    }
    public static String[][] getCategoryAttributeEntityLock(AustinContext c, int catalogid) throws AustinException {
        return (String[][]) getCategoryAttributeEntityLockQ(c, catalogid).execute();
    }
    public static IQuery getCategoryAttributeEntityLockQ(AustinContext c, int catalogid) {
        return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK, new int[] {catalogid}, null);
    }
    public static String[][] getCategoryPathEntityLock(AustinContext c, int catalogid) throws AustinException {
    	return (String[][]) getCategoryPathEntityLockQ(c,catalogid).execute();
    }
    
    public static IQuery getCategoryPathEntityLockQ(AustinContext c, int catalogid) {
    	return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_PATH_ENTITY_LOCK, new int[] {catalogid}, null);
    }
    
    public static String[][] getProcessIdsWhoHaveNewItemReservationLocks(AustinContext c, int catalogid, int processid) throws AustinException {
    	return (String[][]) getProcessIdsWhoHaveNewItemReservationLocksQ(c, catalogid, processid).execute();
    }
    
    public static IQuery getProcessIdsWhoHaveNewItemReservationLocksQ(AustinContext c, int catalogid, int processid) {
    	// Both values go in the int array, catalogid first and processid second.
    	return c.getDBContext().newQuery(QueryXML.GET_PROCESS_IDS_WHO_HAVE_NEW_ITEM_RESERVATION_LOCKS, new int[] {catalogid, processid}, null);
    }

    public static String[][] qConsoleList (AustinContext c) throws AustinException {
        return (String[][]) qConsoleListQ (c).execute ();
    }
    public static IQuery qConsoleListQ (AustinContext c) {
        // This query takes no parameters, so both arrays are null.
        return c.getDBContext().newQuery (QueryXML.Q_CONSOLE_LIST, null, null);
    }
    public static int setQueueState (AustinContext c, String qstate, int qid) throws AustinException {
        // The state string goes in the String array, so qid is the only int even though it comes
        // last in the signature.
        return c.getDBContext().executeUpdate (QueryXML.SET_QUEUE_STATE, new int[] {qid}, new String[] {qstate});
    }
    public static int setJobState (AustinContext c, String jstate, int jid) throws AustinException {
        return c.getDBContext().executeUpdate (QueryXML.SET_JOB_STATE, new int[] {jid}, new String[] {jstate});
    }
    public static String[][] dtrConsoleList (AustinContext c) throws AustinException {
        return (String[][]) dtrConsoleListQ (c).execute ();
    }
    public static IQuery dtrConsoleListQ (AustinContext c) {
        return c.getDBContext().newQuery (QueryXML.DTR_CONSOLE_LIST, null, null);
    }
    public static String[][] queueManagerTasks (AustinContext c) throws AustinException {
        return (String[][]) queueManagerTasksQ (c).execute ();
    }
    public static IQuery queueManagerTasksQ (AustinContext c) {
        return c.getDBContext().newQuery (QueryXML.QUEUE_MANAGER_TASKS, null, null);
    }
    public static String[][] jobsInQueue (AustinContext c) throws AustinException {
        return (String[][]) jobsInQueueQ (c).execute ();
    }
    public static IQuery jobsInQueueQ (AustinContext c) {
        return c.getDBContext().newQuery (QueryXML.JOBS_IN_QUEUE, null, null);
    }
    public static String[][] qidFromDistributionid (AustinContext c, int distributionid) throws AustinException {
        return (String[][]) qidFromDistributionidQ (c, distributionid).execute ();
    }
    public static IQuery qidFromDistributionidQ (AustinContext c, int distributionid) {
        return c.getDBContext().newQuery (QueryXML.QID_FROM_DISTRIBUTIONID, new int[] {distributionid}, null);
    }
    public static String[][] getCtgItemsCountForCat (AustinContext c, int cid, int catctlgid, int catschid, int catversionid) throws AustinException {
        return (String[][]) getCtgItemsCountForCatQ (c, cid, catctlgid, catschid, catversionid).execute ();
    }
    public static IQuery getCtgItemsCountForCatQ (AustinContext c, int cid, int catctlgid, int catschid, int catversionid) {
        return c.getDBContext().newQuery (QueryXML.GET_CTG_ITEMS_COUNT_FOR_CAT, new int[] {cid, catctlgid, catschid, catversionid}, null);
    }
    public static int deleteBookmarkForCatalog(AustinContext c, int cid, String custcd) throws AustinException {
        return c.getDBContext().executeUpdate(QueryXML.DELETE_BOOKMARK_FOR_CATALOG, new int[] {cid}, new String[] {custcd});
    }
    public static String[][] getSeqValForUpdate(AustinContext c, int iseqid, String memory, int iorgid, String seqname) throws AustinException {
        return (String[][]) getSeqValForUpdateQ(c,iseqid, memory, iorgid, seqname).execute();
    }
    public static IQuery getSeqValForUpdateQ(AustinContext c, int iseqid, String memory, int iorgid, String seqname) {
        // The ints are {iseqid, iorgid} and the strings are {memory, seqname}. This is interleaved
        // differently from the signature order.
        return c.getDBContext().newQuery(QueryXML.GET_SEQ_VAL_FOR_UPDATE, new int[] {iseqid, iorgid}, new String[] {memory, seqname});
    }
    public static String[][] getAggregationQueueId(AustinContext c) throws AustinException{
    	return (String[][]) getAggregationQueueIdQ(c).execute();
    }
    public static IQuery getAggregationQueueIdQ(AustinContext c) {
    	return c.getDBContext().newQuery(QueryXML.GET_AGGREGATION_QUEUE_ID,null,null);
    }
    public static String[][] getMaxVersion(AustinContext c) throws AustinException{
    	return (String[][]) getMaxVersionQ(c).execute();
    }
    public static IQuery getMaxVersionQ(AustinContext c) {
    	return c.getDBContext().newQuery(QueryXML.GET_MAX_VERSION,null,null);
    }
	public static int updateCaaNextVersion(AustinContext c, int catapproverstrcode, int catapproverstrversion, int appprocid, int nxtverion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CAA_NEXT_VERSION, new int[] {catapproverstrcode, catapproverstrversion, appprocid, nxtverion}, null);
	}
	public static int updateCtaNextVersion(AustinContext c, int constid, int cversion, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CTA_NEXT_VERSION, new int[] {constid, cversion, appprocid, nxtversion}, null);
	}
	public static int updateItmNextVersion(AustinContext c, int catalog, int itmversion, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITM_NEXT_VERSION, new int[] {catalog, itmversion, appprocid, nxtversion}, null);
	}
	public static int updateItaNextVersion(AustinContext c, int itmattrvalcode, int itmversion, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NEXT_VERSION, new int[] {itmattrvalcode, itmversion, appprocid, nxtversion}, null);
	}
	public static int updateCatNextVersion(AustinContext c, int ccatalogid, int catversionid, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CAT_NEXT_VERSION, new int[] {ccatalogid, catversionid, appprocid, nxtversion}, null);
	}
	public static int updateCabNextVersion(AustinContext c, int cattrbksttrcode, int catalog, int cattrbkattrcode, int appprocid) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CAB_NEXT_VERSION, new int[] {cattrbksttrcode, catalog, cattrbkattrcode, appprocid}, null);
	}
	public static int updateCsaNextVersion(AustinContext c, int cattrscode, int catid,int attrbutecode, int icanpattrcode) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CSA_NEXT_VERSION, new int[] {cattrscode, catid, attrbutecode, icanpattrcode}, null);
	}
	public static int updateCfpNextVersion(AustinContext c, int catfilpscatctrcd, int catfilccatalogid, int catfilpscatschcd, int catfilcatversionid) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CFP_NEXT_VERSION, new int[] {catfilpscatctrcd, catfilccatalogid, catfilpscatschcd, catfilcatversionid}, null);
	}
	public static int getCfpVersionCount(AustinContext c, int catfilpscatctrcd, int catfilccatalogid, int catfilpscatschcd) throws AustinException{
		// The query is run with Int1DProcessor.inst(true), and the result is cast to int[]. Only
		// the first element is returned. An empty array would make [0] throw
		// ArrayIndexOutOfBoundsException.
		return ((int[])getCfpVersionCountQ(c, catfilpscatctrcd, catfilccatalogid, catfilpscatschcd).execute(Int1DProcessor.inst(true)))[0];
	}
	public static IQuery getCfpVersionCountQ(AustinContext c, int catfilpscatctrcd, int catfilccatalogid, int catfilpscatschcd) {
		return c.getDBContext().newQuery(QueryXML.GET_CFP_VERSION_COUNT, new int[] {catfilpscatctrcd, catfilccatalogid, catfilpscatschcd}, null);
	}
	public static int deleteCfpVersion(AustinContext c, int catfilpscatctrcd, int catfilaltcatctlgid, int catfilccatvers) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.DELETE_CFP_VERSION, new int[] {catfilpscatctrcd, catfilaltcatctlgid, catfilccatvers}, null);
	}
	public static int updateCsmNextVersion(AustinContext c, int cattrspccatctrcode, int cattrspccatversion, int catsrcccatctrcode, int catsrccversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CSM_NEXT_VERSION, new int[] {cattrspccatctrcode, cattrspccatversion, catsrcccatctrcode, catsrccversion}, null);
	}
	public static int updateCcmNextVersion(AustinContext c, int sapprovercatctrcode, int sapprovercatversion, int sapprovercatschcode,int sapprcatsverion, int approvalntydate) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION, new int[] {sapprovercatctrcode, sapprovercatversion, sapprovercatschcode, sapprcatsverion, approvalntydate}, null);
	}
	public static int updateCcmNextVersionForSrcCategory(AustinContext c, int approveatattrcode, int srccatctrcode, int srccversion, int precategory, int appvrcatscode, int approvalntydate) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY, new int[] {approveatattrcode, srccatctrcode, srccversion, precategory, appvrcatscode, approvalntydate}, null);
	}
	public static int updateCcmNextVersionForCategory(AustinContext c, int apprvattrcode, int appvrcatctrcode, int appvrcversion, int approvalntydate) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY, new int[] {apprvattrcode, appvrcatctrcode, appvrcversion, approvalntydate}, null);
	}
	public static int updateCurrentObmNextVersion(AustinContext c, int options, int optionset, int cattrbkscode, String attributecode, int iattrbab, int iattrbabab, int origseqprctcode, int current) throws AustinException{
		// attributecode is a String here and is the only entry in the String array. The int array
		// therefore skips from cattrbkscode straight to iattrbab, which leaves seven ints.
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OBM_NEXT_VERSION, new int[] {options, optionset, cattrbkscode, iattrbab, iattrbabab, origseqprctcode, current}, new String[] {attributecode});
	}
	public static int updateCurrentOmdNextVersion(AustinContext c, int options, int optionset, int attributecode, int origsequencepercent, int current) throws AustinException{
		// Unlike the OBM variant, attributecode here is an int and sits third in the int array. No
		// strings are passed.
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OMD_NEXT_VERSION, new int[] {options, optionset, attributecode, origsequencepercent, current}, null);
	}
	public static int updateCurrentOmsNextVersion(AustinContext c, int options, int optionset, int attributecode, int origsequencepercent, int current) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OMS_NEXT_VERSION, new int[] {options, optionset, attributecode, origsequencepercent, current}, null);
	}
	public static int updateObmNextVersion(AustinContext c, int options, int optionset, int attributecode, String attributevalue, int origsequencepercent, int current, int current1)throws AustinException {
			// attributevalue is the only string. The six ints keep their signature order, with
			// current before current1.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_OBM_NEXT_VERSION, new int[] {options, optionset, attributecode, origsequencepercent, current, current1}, new String[] {attributevalue});
	}
	public static int updateOmdNextVersion(AustinContext c, int options, int optionset, int origsequencepercent, int current) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_OMD_NEXT_VERSION, new int[] {options, optionset, origsequencepercent, current}, null);
	}
	public static int updateOmsNextVersion(AustinContext c, int options, int optionset, int origsequencepercent, int current) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_OMS_NEXT_VERSION, new int[] {options, optionset, origsequencepercent, current}, null);
	}
	public static String[][] getCategoryIdsForItemInTree(AustinContext c, int parentcatalogid, int catalogid, int cmverion, int instchcatentou) throws AustinException{
		return (String[][]) getCategoryIdsForItemInTreeQ(c, parentcatalogid, catalogid, cmverion, instchcatentou).execute();
	}
	public static IQuery getCategoryIdsForItemInTreeQ(AustinContext c, int parentcatalogid, int catalogid, int cmverion, int instchcatentou) {
		return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_IDS_FOR_ITEM_IN_TREE,new int[] {parentcatalogid, catalogid, cmverion, instchcatentou}, null);
	}
	public static int updateIcmItemNextVersion(AustinContext c, int catalogid, int appproid, int next, int cur) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_ITEM_NEXT_VERSION,new int[] {catalogid, appproid, next, cur}, null);
	}
	public static int updateIcmCatalogCategoryTreeNextVersion(AustinContext c, int parentcatalogid, int catalogid, int cmverion, int appproid, int next) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION,new int[] {parentcatalogid, catalogid, cmverion, appproid, next}, null);
	}
	public static int updateIcmNextVersion(AustinContext c, int catalogid, int parentcatalogid, int parentversion, int mappingscmcode, int mapversion, int appprocid, int nextversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_NEXT_VERSION,new int[] {catalogid, parentcatalogid,parentversion,mappingscmcode,mapversion,appprocid,nextversion}, null);
	}
	public static int updateChiNextVersion(AustinContext c, int parentcatalogid, int parentversion, int cmverion, int appproid, int next) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CHI_NEXT_VERSION,new int[] {parentcatalogid, parentversion, cmverion, appproid, next}, null);
	}
	public static int updateItmCollabInfo(AustinContext c, String itemdata, int pricespecid, int catalogid, int itemversion, int cmversion) throws AustinException {
			// itemdata is first in the signature but goes in the String array. pricespecid is
			// therefore the first int.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITM_COLLAB_INFO, new int[] { pricespecid, catalogid, itemversion, cmversion }, new String[] { itemdata });
	}
	public static int updateOddNextVersionByParentOrderingAndType(AustinContext c, int entcatcode, int documentid, int entccversion, int entordversion, String eordentnodecode, int orderingid) throws AustinException {
			// eordentnodecode is the only string. orderingid comes after it in the signature and
			// is the fifth int.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ODD_NEXT_VERSION_BY_PARENT_ORDERING_AND_TYPE, new int[] { entcatcode, documentid, entccversion, entordversion, orderingid }, new String[] { eordentnodecode });
	}
	public static int updateItaNumValueByTypeAndNextVersion(AustinContext c, double rightdecvalue, int rightoper, double leftdecvalue, int leftoper, String regulartxt, String addcondition, int attributeid, int newversion, int appprocid, int sattrbscode) throws AustinException {
			// Double.MIN_VALUE works as a "no value" marker and is sent as null. Any other double
			// is sent as Double.toString text, for example 12.5 becomes "12.5" and 10000000.0
			// becomes "1.0E7". Double.MIN_VALUE is the smallest positive double, not the most
			// negative one. So only that exact value becomes null, and 0.0 or negative numbers are
			// passed as text. The strings go in the order right value, left value, regulartxt,
			// addcondition. The ints go in the order rightoper, leftoper, attributeid, newversion,
			// appprocid, sattrbscode.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION, new int[] {rightoper, leftoper, attributeid, newversion, appprocid, sattrbscode}, new String[] {rightdecvalue == Double.MIN_VALUE ? null : Double.toString(rightdecvalue), leftdecvalue == Double.MIN_VALUE ? null : Double.toString(leftdecvalue), regulartxt, addcondition});
	}
	public static int updateItaNumValueByTypeAndNoValueInItmIdByVersion(AustinContext c, double decimalvalue, int attribuetid, int attributecode, String regulartxt, String addcondition, int lastversion, int itemversion, int acommcode,int itemid, int catalogid) throws AustinException {
			// This uses the same Double.MIN_VALUE-to-null rule as
			// updateItaNumValueByTypeAndNextVersion, for a single decimal value. The String array
			// is {value, regulartxt, addcondition}. decimalvalue is first in the signature but is
			// left out of the int array, which starts at attribuetid.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION, new int[] {attribuetid, attributecode, lastversion, itemversion, acommcode, itemid, catalogid}, new String[] {decimalvalue == Double.MIN_VALUE ? null : Double.toString(decimalvalue), regulartxt, addcondition});
	}
	public static int updNextVersionForAttribute(AustinContext c, int attributecdoe, int ipart1no, int ipart2no, int ipart3no, int cuurrentversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPD_NEXT_VERSION_FOR_ATTRIBUTE, new int[] { attributecdoe, ipart1no, ipart2no, ipart3no, cuurrentversion }, null);
	}
	public static String[][] getItemCountInCtgCtrVer(AustinContext c, int ccatctrcode, int ccatalogid, int cversion, int nextctrcode, int nextcversion) throws AustinException {
        return (String[][]) getItemCountInCtgCtrVerQ(c, ccatctrcode, ccatalogid, cversion, nextctrcode, nextcversion).execute();
    }
    public static IQuery getItemCountInCtgCtrVerQ(AustinContext c, int ccatctrcode, int ccatalogid, int cversion, int nextctrcode, int nextcversion) {
    	// All five values are ints and keep their signature order. The current counter and version
    	// come before the next ones.
    	return c.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CTG_CTR_VER,new int[] {ccatctrcode, ccatalogid, cversion, nextctrcode, nextcversion}, null);
    }

	/*
	 * Static query helpers, in pairs. A method ending in Q builds an IQuery from the context's DB
	 * context and returns it without running it. The method of the same name without Q builds that
	 * query and executes it. Integer and string arguments travel in separate arrays. Each value's
	 * position counts only within its own array, not in the method signature. Null is passed as the
	 * string array where a query takes no string arguments.
	 */

	
	/**
	 * Returns the category count in a category version.
	 */
	public static String[][] getCategoryCountInCtgCtrVer(AustinContext context,int ctgVerId, int ctgTypeId, int selectionTypeId, int selectionId, int userId) throws AustinException{
		return (String[][])getCategoryCountInCtgCtrVerQ(context, ctgVerId, ctgTypeId, selectionTypeId, selectionId, userId).execute();
	}
	public static IQuery getCategoryCountInCtgCtrVerQ(AustinContext context,int ctgVerId, int ctgTypeId, int selectionTypeId, int selectionId, int userId){
		// This array's order is the order the query receives its integer arguments. Every entry is
		// an int, so swapping two still compiles and silently binds values to the wrong
		// parameters.
		int[] intAttrs = new int[] {ctgVerId, ctgTypeId, selectionTypeId, selectionId, userId};

		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CATEGORY_COUNT_IN_CTG_CTR_VER, intAttrs, null);
		return q;
	}

	public static String[][] getItemCountInCtgVer(AustinContext context,int ctrId, int ctgVerId, int lvlNr, int lvlOffset) throws AustinException{
		return (String[][])getItemCountInCtgVerQ(context, ctrId, ctgVerId, lvlNr, lvlOffset).execute();
	}

	public static IQuery getItemCountInCtgVerQ(AustinContext context,int ctrId, int ctgVerId, int lvlNr, int lvlOffset){
		// ctrId, ctgVerId, lvlNr, lvlOffset in signature order.
		int[] intAttrs = new int[] {ctrId, ctgVerId, lvlNr, lvlOffset};
		
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CTG_VER, intAttrs, null);
		return q;
	}

	public static String[][] chiCheckParentChild(AustinContext context,int childCtgNodeId, int childReltypeId, int childLvlNr, int parentCtgNodeId, int parentReltypeId, int parentLvlNr) throws AustinException{
		return (String[][])chiCheckParentChildQ(context, childCtgNodeId, childReltypeId, childLvlNr, parentCtgNodeId, parentReltypeId, parentLvlNr).execute();
	}

	public static IQuery chiCheckParentChildQ(AustinContext context,int childCtgNodeId, int childReltypeId, int childLvlNr, int parentCtgNodeId, int parentReltypeId, int parentLvlNr){
		// The three child values come first and the three parent values after, each as node id,
		// reltype id, level. Mixing the two groups compiles but binds parent values to child
		// slots.
		int[] intAttrs = new int[] {childCtgNodeId, childReltypeId, childLvlNr, parentCtgNodeId, parentReltypeId, parentLvlNr};
		
		IQuery q = context.getDBContext().newQuery(QueryXML.CHI_CHECK_PARENT_CHILD, intAttrs, null);
		return q;
	}

	public static String[][] getSpecMapList(AustinContext context,int SelectionId, int ctrId, int user_id) throws AustinException{
		return (String[][])getSpecMapListQ(context, SelectionId, ctrId, user_id).execute();
	}

	public static IQuery getSpecMapListQ(AustinContext context,int SelectionId, int ctrId, int user_id){
		// SelectionId, ctrId, user_id in signature order.
		int[] intAttrs = new int[] {SelectionId, ctrId, user_id};
		
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_LIST, intAttrs, null);
		return q;
	}

	public static String[][] getSpecMapListByType(AustinContext context,int selectionId, String specName, int ctrId, int user_id) throws AustinException{
		return (String[][])getSpecMapListByTypeQ(context, selectionId, specName, ctrId, user_id).execute();
	}

	public static IQuery getSpecMapListByTypeQ(AustinContext context,int selectionId, String specName, int ctrId, int user_id){
		// specName is the second parameter but is not in this array, because it goes in the string
		// array. The integers are selectionId, ctrId, user_id, in that order.
		int[] intAttrs = new int[] {selectionId, ctrId, user_id};
		// specName is the only string argument, so it sits at index 0 of its own array.
		String[] strAttrs = new String[] {specName};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_LIST_BY_TYPE, intAttrs, strAttrs);
		return q;
	}

	public static String[][] getCcmByCompany(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id) throws AustinException{
		return (String[][])getCcmByCompanyQ(context, src_ctr_id, dst_ctr_id, cmp_id).execute();
	}

	public static IQuery getCcmByCompanyQ(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id) {
		// Three ints in signature order: source, destination, then cmp_id.
		int[] int_args = new int[]		{	src_ctr_id,
											dst_ctr_id,
											cmp_id,
										};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CCM_BY_COMPANY, int_args, null);
		return q;
	}
	
	public static String[][] ccmGetRelatedCtrId(AustinContext context,int ctrId1, int cmpId1, int sip1, 
			int ctrId2, int cmpId2, int sip2, int isSel, int SelectionId) throws AustinException{
		IQuery q = ccmGetRelatedCtrIdQ(context, ctrId1, cmpId1, sip1, 
												ctrId2, cmpId2, sip2, 
												isSel, SelectionId);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetRelatedCtrIdQ(AustinContext context,int ctrId1, int cmpId1, int sip1, 
			int ctrId2, int cmpId2, int sip2, int isSel, int SelectionId) {
		// Two triples in the same shape, ctrId, cmpId, sip for side 1 and then for side 2,
		// followed by isSel and SelectionId. Keep the triples aligned, or the two sides bind to
		// each other's slots.
		int[] int_args = new int[]	{	ctrId1,
										cmpId1,
										sip1,
										ctrId2,
										cmpId2,
										sip2,
										isSel,
										SelectionId,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_RELATED_CTR_ID, int_args, null);
		return q;
	}

	public static String[][] ccmRunGetLockCtgIds(AustinContext context,int ctrId, int ctgVerId, int ctgLvl) throws AustinException{
		return (String[][])ccmRunGetLockCtgIdsQ(context, ctrId, ctgVerId, ctgLvl).execute();
	}

	public static IQuery ccmRunGetLockCtgIdsQ(AustinContext context,int ctrId, int ctgVerId, int ctgLvl) {
		// ctrId, ctgVerId, ctgLvl in signature order.
		int[] int_args = new int[] 	{	ctrId,
										ctgVerId,
										ctgLvl,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_LOCK_CTG_IDS, int_args, null);
		return q;
	}

	public static String[][] ccmRunGetLockCtrIds(AustinContext context,int src_ctr_id, int dst_ctr_id) throws AustinException{
		return (String[][])ccmRunGetLockCtrIdsQ(context, src_ctr_id, dst_ctr_id).execute();
	}
	
	public static IQuery ccmRunGetLockCtrIdsQ(AustinContext context,int src_ctr_id, int dst_ctr_id) {
		// Source before destination. Both are ints, so reversing them compiles but swaps the
		// roles.
		int[] int_args = new int[] 	{	src_ctr_id,
										dst_ctr_id,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_LOCK_CTR_IDS, int_args, null);
		return q;
	}

	public static String[][] ccmRunGetSrcCategories(AustinContext context,int src_ctr_id, int dst_ctr_id) throws AustinException{
		IQuery q = ccmRunGetSrcCategoriesQ(context, src_ctr_id, dst_ctr_id);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmRunGetSrcCategoriesQ(AustinContext context,int src_ctr_id, int dst_ctr_id) {
		// Same source-then-destination order as the lock lookup above.
		int[] int_args = new int[] 	{	src_ctr_id,
										dst_ctr_id,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_SRC_CATEGORIES, int_args, null);
		return q;
	}


	public static String[][] ccmRunGetDstCategoriesForSrc(AustinContext context,int ccmId, int src_ctg_id, int mapType) throws AustinException{
		IQuery q = ccmRunGetDstCategoriesForSrcQ(context, ccmId, src_ctg_id, mapType);
		return (String[][])q.execute();
	}

	
	public static IQuery ccmRunGetDstCategoriesForSrcQ(AustinContext context,int ccmId, int src_ctg_id, int mapType) {
		// ccmId, src_ctg_id, mapType in signature order.
		int[] int_args = new int[] 	{	ccmId,
										src_ctg_id, 
										mapType,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_DST_CATEGORIES_FOR_SRC, int_args, null);
		return q;
	}

	
	public static String[][] ccmRunGetItemsInSrcWithSecondCtr(AustinContext context,int ccmId, int src_ctg_id, int max_use, int mapType, String secondCtrsStr) throws AustinException{
		IQuery q = ccmRunGetItemsInSrcWithSecondCtrQ(context, ccmId, src_ctg_id, max_use, mapType, secondCtrsStr);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmRunGetItemsInSrcWithSecondCtrQ(AustinContext context,int ccmId, int src_ctg_id, int max_use, int mapType, String secondCtrsStr) {
		// Four ints in signature order. secondCtrsStr is not among them.
		int[] int_args = new int[] 	{	ccmId,
										src_ctg_id, 
										max_use, 
										mapType,
									};
		// secondCtrsStr is passed as one string, not split here.
		String[] str_args = new String[] 	{	secondCtrsStr, 
											};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR, int_args, str_args);
		return q;
	}


	public static String[][] ccmGetItemsForMod(AustinContext context,int ccmId, int modLevel, int ctrsType, int mapType, int secondMapType) throws AustinException{
		IQuery q = ccmGetItemsForModQ(context, ccmId, modLevel, ctrsType, mapType, secondMapType);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetItemsForModQ(AustinContext context,int ccmId, int modLevel, int ctrsType, int mapType, int secondMapType) {
		// Five ints in signature order, with mapType before secondMapType.
		int[] int_args = new int[] 	{	ccmId,
										modLevel, 
										ctrsType, 
										mapType,
										secondMapType,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_ITEMS_FOR_MOD, int_args, null);
		return q;
	}
	
	
	public static String[][] ccmGetAssociatedCategoriesTo(AustinContext context,int item_id, int ctr_id, int ctg_ver_id) throws AustinException{
		IQuery q = ccmGetAssociatedCategoriesToQ(context, item_id, ctr_id, ctg_ver_id);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetAssociatedCategoriesToQ(AustinContext context,int item_id, int ctr_id, int ctg_ver_id) {
		// item_id, ctr_id, ctg_ver_id in signature order.
		int[] int_args = new int[] 	{	item_id,
										ctr_id,
										ctg_ver_id,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_ASSOCIATED_CATEGORIES_TO, int_args, null);
		return q;
	}
	

	public static String[][] ccmGetAssociatedCategoriesFrom(AustinContext context,int ccm_id, int item_id, int src_ctr_id, 
			int dst_ctr_id, int src_ctg_ver_id, int dst_ctg_ver_id, int mod_level) throws AustinException{
		IQuery q = ccmGetAssociatedCategoriesFromQ(context, ccm_id, item_id, src_ctr_id, 
				dst_ctr_id, src_ctg_ver_id, dst_ctg_ver_id, mod_level);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetAssociatedCategoriesFromQ(AustinContext context,int ccm_id, int item_id, int src_ctr_id, 
			int dst_ctr_id, int src_ctg_ver_id, int dst_ctg_ver_id, int mod_level) {
		// Seven ints in signature order. The src and dst contract ids come before the src and dst
		// version ids, and mod_level is last.
		int[] int_args = new int[]				{	ccm_id,
													item_id,
													src_ctr_id,
													dst_ctr_id,
													src_ctg_ver_id,
													dst_ctg_ver_id,
													mod_level,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_ASSOCIATED_CATEGORIES_FROM, int_args, null);
		return q;

	}

	public static String[][] getCcmByDstCtrId(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id, int ver1, int ver2, int ct, int use) throws AustinException{
		IQuery q = getCcmByDstCtrIdQ(context, src_ctr_id, dst_ctr_id, cmp_id, ver1, ver2, ct, use);
		return (String[][])q.execute();
	}
	
	public static IQuery getCcmByDstCtrIdQ(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id, 
			int ver1, int ver2, int ct, int use) {
		// Seven ints in signature order, starting with the src and dst contract ids.
		int[] int_args = new int[]				{	src_ctr_id,
													dst_ctr_id,
													cmp_id,
													ver1,
													ver2,
													ct,
													use,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CCM_BY_DST_CTR_ID, int_args, null);
		return q;
	}
	

	public static String[][] getCcmBySrcCtrId(AustinContext context,int src_ctr_id, int cmp_id, int ver1, int ver2) throws AustinException{
		IQuery q = getCcmBySrcCtrIdQ(context, src_ctr_id, cmp_id, ver1, ver2);
		return (String[][])q.execute();
	}
	
	public static IQuery getCcmBySrcCtrIdQ(AustinContext context,int src_ctr_id, int cmp_id, int ver1, int ver2) {
		// Four ints. There is no dst_ctr_id here, unlike getCcmByDstCtrIdQ, so cmp_id sits at
		// index 1, not 2.
		int[] int_args = new int[]				{	src_ctr_id,
													cmp_id,
													ver1,
													ver2,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CCM_BY_SRC_CTR_ID, int_args, null);
		return q;
	}
	

	/**
	 * Count methods read only the first element of the int[] the processor returns. Any further
	 * elements are ignored. A zero-length array would throw ArrayIndexOutOfBoundsException here
	 * instead of yielding 0.
	 */
	public static int getUnchangedItemsCount(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getUnchangedItemsCountQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		// Unlike the String[][] methods, this runs the query through Int1DProcessor to get an
		// int[] rather than using the no-argument execute.
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}


	public static IQuery getUnchangedItemsCountQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Fourteen values: user_id, the six src values, the six ref values, then catinv_lock_mode.
		// getUnchangedItemIdsQ, getModifiedItemsCountQ and getModifiedItemIdsQ build the same
		// layout. Keep all four in step so a count and its id list are run with the same
		// arguments.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_UNCHANGED_ITEMS_COUNT, int_args, null);
		return q;
	}

						 
	public static String[][] getUnchangedItemIds(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getUnchangedItemIdsQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		return (String[][])q.execute();
	}


	public static IQuery getUnchangedItemIdsQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Same fourteen-value layout as getUnchangedItemsCountQ, so the id list matches its count.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_UNCHANGED_ITEM_IDS, int_args, null);
		return q;
	}


	public static int getModifiedItemsCount(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedItemsCountQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}


	public static IQuery getModifiedItemsCountQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Same fourteen-value layout as the unchanged-items queries, only the query constant
		// differs.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEMS_COUNT, int_args, null);
		return q;
	}

						 
	public static String[][] getModifiedItemIds(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedItemIdsQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		return (String[][])q.execute();
	}


	public static IQuery getModifiedItemIdsQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Same layout as getModifiedItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEM_IDS, int_args, null);
		return q;
	}



	public static int getModifiedAttrsItemsCount(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) throws AustinException{
		IQuery q =  getModifiedAttrsItemsCountQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getModifiedAttrsItemsCountQ(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) {
		// Here ref_contract comes right after src_contract, ahead of the src category values. That
		// differs from the src-then-ref grouping of the fourteen-value queries, so the two layouts
		// can't be copied into each other.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,
													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ATTRS_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getModifiedAttrsItemIds(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedAttrsItemIdsQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getModifiedAttrsItemIdsQ(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) {
		// Same ten-value layout as getModifiedAttrsItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,

													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ATTRS_ITEM_IDS, int_args, null);
		return q;
	}

	
	
	public static int getModifiedIcmsItemsCount(AustinContext context,int user_id, 
													   int src_contract, 
													   int ref_contract, 
													   int src_ctg_id,
													   int src_level, 
													   int src_maptype, 
													   int ref_ctg_id,
													   int ref_level, 
													   int ref_maptype, 
													   int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedIcmsItemsCountQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getModifiedIcmsItemsCountQ(AustinContext context,int user_id, 
													   int src_contract, 
													   int ref_contract, 
													   int src_ctg_id,
													   int src_level, 
													   int src_maptype, 
													   int ref_ctg_id,
													   int ref_level, 
													   int ref_maptype, 
													   int catinv_lock_mode) {
		// Same ten-value layout as the attrs queries, with only the query constant changed.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,

													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ICMS_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getModifiedIcmsItemIds(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedIcmsItemIdsQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getModifiedIcmsItemIdsQ(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level,   
			int src_maptype, 
			int ref_ctg_id,
			int ref_level,  
			int ref_maptype, 
			int catinv_lock_mode) {
		// Same ten-value layout as getModifiedIcmsItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,

													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ICMS_ITEM_IDS, int_args, null);
		return q;
	}


	public static int getDeletedItemsCount(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getDeletedItemsCountQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getDeletedItemsCountQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Seven values with a single map_type, unlike the attrs and icms queries that pass
		// separate src and ref map types. The added-items queries share this exact layout.
		int[] int_args = new int[]					{ 
														user_id,
														src_contract,
														ref_contract,
														src_level,
														ref_level,
														map_type,
														catinv_lock_mode,
													};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_DELETED_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getDeletedItemIds(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getDeletedItemIdsQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type,catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getDeletedItemIdsQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Same seven-value layout as getDeletedItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]	{ 
										user_id,
										src_contract,
										ref_contract,
										src_level,
										ref_level,
										map_type,
										catinv_lock_mode,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_DELETED_ITEM_IDS, int_args, null);
		return q;
	}



	public static int getAddedItemsCount(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getAddedItemsCountQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getAddedItemsCountQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Same seven-value layout as the deleted-items queries.
		int[] int_args = new int[]					{ 
														user_id,
														src_contract,
														ref_contract,
														src_level,
														ref_level,
														map_type,
														catinv_lock_mode,
													};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_ADDED_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getAddedItemIds(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getAddedItemIdsQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type,catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getAddedItemIdsQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Same layout as getAddedItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]		{ 
											user_id,
											src_contract,
											ref_contract,
											src_level,
											ref_level,
											map_type,
											catinv_lock_mode,
										};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_ADDED_ITEM_IDS, int_args, null);
		return q;
	}
	
	public static String[][] getSelectionsFullInfoByCompanyHidden(AustinContext context,int cmpId, String userRoles) throws AustinException{
		IQuery q = getSelectionsFullInfoByCompanyHiddenQ(context, cmpId, userRoles);
		return (String[][])q.execute();
	
	}
	

	public static IQuery getSelectionsFullInfoByCompanyHiddenQ(AustinContext context,int cmpId, String userRoles) {
		// cmpId is the only integer argument.
		int[] int_args = new int[] { cmpId };
		// userRoles is passed as one string, not split here.
		String[] str_args = new String[] { userRoles };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN, 
																								int_args, str_args);
		return q;
	}


	public static String[][] getSelectionsFullInfoByCompanyHiddenOrderByName(AustinContext context,int cmpId, String userRoles) throws AustinException{
		IQuery q = getSelectionsFullInfoByCompanyHiddenOrderByNameQ(context, cmpId, userRoles);
		return (String[][])q.execute();
	}
	

	public static IQuery getSelectionsFullInfoByCompanyHiddenOrderByNameQ(AustinContext context,int cmpId, String userRoles) {
		// Same arguments as getSelectionsFullInfoByCompanyHiddenQ. Only the query constant
		// differs.
		int[] int_args = new int[] { cmpId };
		String[] str_args = new String[] { userRoles };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN_ORDER_BY_NAME, 
																								int_args, str_args);
		return q;
	}


	public static String[][] getValidSelectionsForHiddenCmpCtgVer(AustinContext context,int cmpId, String searchWord, int ctgVerId, String ctgFileName, String userRoles, int user_id) throws AustinException{
		IQuery q = getValidSelectionsForHiddenCmpCtgVerQ(context, cmpId, searchWord, ctgVerId, ctgFileName, userRoles, user_id);
		return (String[][])q.execute();
	
	}
	
	public static IQuery getValidSelectionsForHiddenCmpCtgVerQ(AustinContext context,int cmpId, String searchWord, int ctgVerId, String ctgFileName, String userRoles, int user_id) {
		// The ints are cmpId, ctgVerId, user_id. The interleaved strings are taken out of the
		// signature order.
		int[] int_args = new int[] { cmpId, ctgVerId, user_id };
		// The strings are searchWord, ctgFileName, userRoles, in the order they appear in the
		// signature.
		String[] str_args = new String[] { searchWord, ctgFileName, userRoles };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER, 
																													int_args, str_args);
		return q;
	}


	public static String[][] getSelectionsList(AustinContext context,int selectionId, int userId) throws AustinException{
		IQuery q = getSelectionsListQ(context, selectionId, userId);
		return (String[][])q.execute();
	}
	
	public static IQuery getSelectionsListQ(AustinContext context,int selectionId, int userId) {
		// selectionId, then userId.
		int[] int_args = new int[] { selectionId, userId };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_LIST, int_args, null);
		return q;
	}
	

	public static String[][] getStaticSelectionManuallySelectedItemCategoriesForDisplay(AustinContext context,int selectionId, int ctgId, int ver1, int ver2, int ct, int use, int rel_ver1, int rel_ver2, int rel_ct) throws AustinException
	{
		IQuery q = getStaticSelectionManuallySelectedItemCategoriesForDisplayQ(context, selectionId, ctgId, ver1, ver2, ct, use, rel_ver1, rel_ver2, rel_ct);
		return (String[][])q.execute();
	}
	
	public static IQuery getStaticSelectionManuallySelectedItemCategoriesForDisplayQ(AustinContext context,int selectionId, int ctgId, int ver1, int ver2, int ct, int use, int rel_ver1, int rel_ver2, int rel_ct)
	{
		// Nine ints in signature order: selectionId, ctgId, ver1, ver2, ct, use, then rel_ver1,
		// rel_ver2, rel_ct. The rel_ triple mirrors ver1, ver2, ct, but it has no use counterpart.
		int[] int_args = new int[] 
		{	selectionId,
			ctgId, 
			ver1, 
			ver2,
			ct, 
			use, 
			rel_ver1, 
			rel_ver2,
			rel_ct
		};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY, int_args, null);
		return q;
	}

	public static String[][] getCatCodeForChi(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) throws AustinException{
		IQuery q = getCatCodeForChiQ(context, chiId, chiVerId, ctrId, ctgVerId, ctgId, userId);
		return (String[][])q.execute();
	}
	
	public static IQuery getCatCodeForChiQ(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) {
		// Same six ints in the same order as getCatNameForChiQ, so code and name lookups for one
		// item take identical arguments.
		int[] int_args = new int[] { chiId, chiVerId, ctrId, ctgVerId, ctgId, userId };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CAT_CODE_FOR_CHI, int_args, null);
		return q;
	}



	public static String[][] getCatNameForChi(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) throws AustinException{
		IQuery q = getCatNameForChiQ(context, chiId, chiVerId, ctrId, ctgVerId, ctgId, userId);
		return (String[][])q.execute();
	}
	
	public static IQuery getCatNameForChiQ(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) {
		// Same argument layout as getCatCodeForChiQ. Only the query constant differs.
		int[] int_args = new int[] { chiId, chiVerId, ctrId, ctgVerId, ctgId, userId };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CAT_NAME_FOR_CHI, int_args, null);
		return q;
	}
	

	/*
	 * A helper class to run the queries and updates of <code>QueryXML</code>
	 * easily.
	 *
	 */

    /**
     * Executes GET_CHI_BELOW_CAT_ID right away and returns the rows. Use getChiBelowCatIdQ to get
     * the unexecuted IQuery instead.
     */
    public static String[][] getChiBelowCatId(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) throws AustinException {
        // The no-argument execute() result is cast to String[][], as in all the other read
        // wrappers. That cast only holds while the default processing of the query yields a
        // String[][]. Each wrapper just builds the query through its Q variant and runs it, so the
        // two must keep identical parameter lists.
        return (String[][])QueryExec.getChiBelowCatIdQ(context,versId,subVersionInd,schemaId,catId,leafCatId,subtreeSeqId,catSchemaId,leafCatSchemaId,subtreeSchemaSeqId).execute();
    }

    /**
     * query to find the child IDs of a denormalized category. Given a <code>cat_id</code>
     * (leaf_cat_id, or subtree_seq_id), find <code>chi_id</code> of all children (immediate or indirect)
     * @param catId cat_id of an inter-category
     * @param leafCatId leaf_cat_id of a leaf-category
     * @param subtreeSeqId cat_id of a leaf-category
     * @return a IQuery with primary key attributes <code>chi_id</code>
     */
    public static IQuery getChiBelowCatIdQ(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) {
        // The query binds its int parameters by array position, not by name. All nine values are
        // ints, so swapping two assignments still compiles and silently queries with the wrong
        // ids. The array length must match the number of assignments: an oversized int array keeps
        // 0 in its unassigned slots, and those zeros would be bound as real values.
        int[] keys = new int[9];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = schemaId;
        keys[3] = catId;
        keys[4] = leafCatId;
        keys[5] = subtreeSeqId;
        keys[6] = catSchemaId;
        keys[7] = leafCatSchemaId;
        keys[8] = subtreeSchemaSeqId;
        // null is passed for the string parameters because this query takes only int keys. Methods
        // with a String argument pass it through a separate strings array instead of the keys.
        return context.getDBContext().newQuery(QueryXML.GET_CHI_BELOW_CAT_ID,keys,null);
    }

    public static int[] getDescendentCatIds(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) throws AustinException {
        // This is the only wrapper that executes with an explicit processor, Int1DProcessor, and
        // casts the result to int[]. If the processor returned any other type, the cast would
        // throw a ClassCastException at run time rather than fail to compile.
        return (int[])QueryExec.getDescendentCatIdsQ(context,versId,subVersionInd,schemaId,catId,leafCatId,subtreeSeqId,catSchemaId,leafCatSchemaId,subtreeSchemaSeqId).execute(Int1DProcessor.inst());
    }

    /**
     * Uses exactly the same nine-key layout as getChiBelowCatIdQ, so both statements must agree on
     * these positions. Only the query id and the result processing in getDescendentCatIds differ.
     */
    public static IQuery getDescendentCatIdsQ(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) {
        int[] keys = new int[9];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = schemaId;
        keys[3] = catId;
        keys[4] = leafCatId;
        keys[5] = subtreeSeqId;
        keys[6] = catSchemaId;
        keys[7] = leafCatSchemaId;
        keys[8] = subtreeSchemaSeqId;
        return context.getDBContext().newQuery(QueryXML.GET_DESCENDENT_CAT_IDS,keys,null);
    }

    public static String[][] getDescendentItemIdsForCategory(AustinContext context, int versId, int subVersionInd, int schemaId, int catSchemaId, int schemaSpecId, int buId, int orgId, int userGroupId, int userGrpVerId, int catId, int leafCatId, int subtreeSeqId, int cisSchemaId) throws AustinException {
        return (String[][])QueryExec.getDescendentItemIdsForCategoryQ(context,versId,subVersionInd,schemaId,catSchemaId,schemaSpecId,buId,orgId,userGroupId,userGrpVerId,catId,leafCatId,subtreeSeqId,cisSchemaId).execute();
    }

    /**
     * Thirteen keys in signature order. catId, leafCatId and subtreeSeqId sit at 9..11 here, not
     * at 3..5 as in getChiBelowCatIdQ, so the two key layouts are not interchangeable.
     */
    public static IQuery getDescendentItemIdsForCategoryQ(AustinContext context, int versId, int subVersionInd, int schemaId, int catSchemaId, int schemaSpecId, int buId, int orgId, int userGroupId, int userGrpVerId, int catId, int leafCatId, int subtreeSeqId, int cisSchemaId) {
        int[] keys = new int[13];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = schemaId;
        keys[3] = catSchemaId;
        keys[4] = schemaSpecId;
        keys[5] = buId;
        keys[6] = orgId;
        keys[7] = userGroupId;
        keys[8] = userGrpVerId;
        keys[9] = catId;
        keys[10] = leafCatId;
        keys[11] = subtreeSeqId;
        keys[12] = cisSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_DESCENDENT_ITEM_IDS_FOR_CATEGORY,keys,null);
    }

    public static String[][] getFeedsUsingDataSrc(AustinContext context, int versId, int dataSrcId) throws AustinException {
        return (String[][])QueryExec.getFeedsUsingDataSrcQ(context,versId,dataSrcId).execute();
    }

    /**
     * Two keys, versId then dataSrcId, with no strings.
     */
    public static IQuery getFeedsUsingDataSrcQ(AustinContext context, int versId, int dataSrcId) {
        int[] keys = new int[2];
        keys[0] = versId;
        keys[1] = dataSrcId;
        return context.getDBContext().newQuery(QueryXML.GET_FEEDS_USING_DATA_SRC,keys,null);
    }

    /**
     * All three-key rollback methods share one layout: fromVersion at 0, toVersion at 1,
     * currVersion at 2. Each returns the int from executeUpdate unchanged, and any failure
     * surfaces as the declared AustinException. Callers decide the order in which the Del and Upd
     * statements run.
     */
    public static int rollbackVersionItaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITA_DEL,keys,null);
    }

    public static int rollbackVersionItaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITA_UPD,keys,null);
    }

    public static int rollbackVersionCtgIcmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTG_ICM_DEL,keys,null);
    }

    public static int rollbackVersionCtgIcmUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTG_ICM_UPD,keys,null);
    }

    public static int rollbackVersionCtrIcmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTR_ICM_DEL,keys,null);
    }

    public static int rollbackVersionCtrIcmUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTR_ICM_UPD,keys,null);
    }

    public static int rollbackVersionChiDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CHI_DEL,keys,null);
    }

    public static int rollbackVersionChiUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CHI_UPD,keys,null);
    }

    public static int rollbackVersionCatDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAT_DEL,keys,null);
    }

    public static int rollbackVersionCatUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAT_UPD,keys,null);
    }

    public static int rollbackVersionCabDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAB_DEL,keys,null);
    }

    public static int rollbackVersionCabUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAB_UPD,keys,null);
    }

    public static int rollbackVersionCsaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSA_DEL,keys,null);
    }

    public static int rollbackVersionCsaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSA_UPD,keys,null);
    }

    public static int rollbackVersionCsmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSM_DEL,keys,null);
    }

    /**
     * Unlike every other rollbackVersion method, this one takes no currVersion and binds only two
     * keys, fromVersion then toVersion. The ROLLBACK_VERSION_CSM_UPD statement must expect exactly
     * these two positions. Adding a third key here without changing that statement would misalign
     * the binding.
     */
    public static int rollbackVersionCsmUpd(AustinContext context, int fromVersion, int toVersion) throws AustinException {
        int[] keys = new int[2];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSM_UPD,keys,null);
    }

    public static int rollbackVersionCfpDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CFP_DEL,keys,null);
    }

    public static int rollbackVersionCfpUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CFP_UPD,keys,null);
    }

    public static int rollbackVersionCaaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAA_DEL,keys,null);
    }

    public static int rollbackVersionCaaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAA_UPD,keys,null);
    }

    public static int rollbackVersionCtaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTA_DEL,keys,null);
    }

    public static int rollbackVersionCtaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTA_UPD,keys,null);
    }

    public static int rollbackVersionCcmSrcDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CCM_SRC_DEL,keys,null);
    }

    public static int rollbackVersionCcmDstDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CCM_DST_DEL,keys,null);
    }

    /**
     * Binds six keys in this order: fromVersion, toVersion, dist_id, grp_off_id, uver, greg_verid.
     * There is no currVersion, unlike the other item rollback methods, so this statement's
     * parameter list differs from ROLLBACK_VERSION_ITM_DEL.
     */
    public static int rollbackVersionItmDelLocks(AustinContext context, int fromVersion, int toVersion, int dist_id, int grp_off_id, int uver, int greg_verid) throws AustinException {
        int[] keys = new int[6];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = dist_id;
        keys[3] = grp_off_id;
        keys[4] = uver;
        keys[5] = greg_verid;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITM_DEL_LOCKS,keys,null);
    }

    public static int rollbackVersionItmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITM_DEL,keys,null);
    }

    public static int rollbackVersionItmUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITM_UPD,keys,null);
    }

    public static int rollbackVersionSitDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_SIT_DEL,keys,null);
    }

    public static int rollbackVersionSelDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_SEL_DEL,keys,null);
    }

    /**
     * The only rollback method that also passes a string. status is bound as the single entry of
     * the strings array, alongside the usual fromVersion, toVersion, currVersion keys.
     */
    public static int rollbackVersionVerDel(AustinContext context, int fromVersion, int toVersion, int currVersion, String status) throws AustinException {
        String[] strings = new String[1];
        strings[0] = status;
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_VER_DEL,keys,strings);
    }

    /**
     * Binds schemaId then catEdgeId and returns the executeUpdate result directly. No version key
     * is involved, unlike the rollback methods.
     */
    public static int delCmCategoriesByCategmapId(AustinContext context, int schemaId, int catEdgeId) throws AustinException {
        int[] keys = new int[2];
        keys[0] = schemaId;
        keys[1] = catEdgeId;
        return context.getDBContext().executeUpdate(QueryXML.DEL_CM_CATEGORIES_BY_CATEGMAP_ID,keys,null);
    }

    public static String[][] getCategoryIdByDisplayName(AustinContext context, int versId, String catDispName, int schemaId, int dispSchemaId) throws AustinException {
        return (String[][])QueryExec.getCategoryIdByDisplayNameQ(context,versId,catDispName,schemaId,dispSchemaId).execute();
    }

    public static IQuery getCategoryIdByDisplayNameQ(AustinContext context, int versId, String catDispName, int schemaId, int dispSchemaId) {
        String[] strings = new String[1];
        strings[0] = catDispName;
        // The keys are not in parameter order. catDispName goes into the separate strings array,
        // so the int positions are versId, schemaId, dispSchemaId (0..2). The statement's int
        // parameters must follow this order, not the method signature.
        int[] keys = new int[3];
        keys[0] = versId;
        keys[1] = schemaId;
        keys[2] = dispSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_ID_BY_DISPLAY_NAME,keys,strings);
    }

    public static String[][] getLeafCategoryIdsByDisplayName(AustinContext context, int versId, String catDispName, int schemaId, int buId, int catSchemaId, int orgId, int userGrpId, int vendorId) throws AustinException {
        return (String[][])QueryExec.getLeafCategoryIdsByDisplayNameQ(context,versId,catDispName,schemaId,buId,catSchemaId,orgId,userGrpId,vendorId).execute();
    }

    /**
     * catDispName is bound as the only string. The seven int keys follow the signature minus that
     * string: versId, schemaId, buId, catSchemaId, orgId, userGrpId, vendorId.
     */
    public static IQuery getLeafCategoryIdsByDisplayNameQ(AustinContext context, int versId, String catDispName, int schemaId, int buId, int catSchemaId, int orgId, int userGrpId, int vendorId) {
        String[] strings = new String[1];
        strings[0] = catDispName;
        int[] keys = new int[7];
        keys[0] = versId;
        keys[1] = schemaId;
        keys[2] = buId;
        keys[3] = catSchemaId;
        keys[4] = orgId;
        keys[5] = userGrpId;
        keys[6] = vendorId;
        return context.getDBContext().newQuery(QueryXML.GET_LEAF_CATEGORY_IDS_BY_DISPLAY_NAME,keys,strings);
    }

    public static String[][] getCategoryIdByCategoryCode(AustinContext context, int versId, int subversionInd, String catCode, int schemaId, int buId) throws AustinException {
        return (String[][])QueryExec.getCategoryIdByCategoryCodeQ(context,versId,subversionInd,catCode,schemaId,buId).execute();
    }

    /**
     * catCode goes into strings. The int keys are versId, subversionInd, schemaId, buId (0..3).
     */
    public static IQuery getCategoryIdByCategoryCodeQ(AustinContext context, int versId, int subversionInd, String catCode, int schemaId, int buId) {
        String[] strings = new String[1];
        strings[0] = catCode;
        int[] keys = new int[4];
        keys[0] = versId;
        keys[1] = subversionInd;
        keys[2] = schemaId;
        keys[3] = buId;
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_ID_BY_CATEGORY_CODE,keys,strings);
    }

    public static String[][] getItemIdCategoryIdByStringPk(AustinContext context, String strItemPk, int versId, int catSchemaId, int vendorId) throws AustinException {
        return (String[][])QueryExec.getItemIdCategoryIdByStringPkQ(context,strItemPk,versId,catSchemaId,vendorId).execute();
    }

    /**
     * strItemPk is the only string and is bound separately. The int keys are versId, catSchemaId,
     * vendorId (0..2).
     */
    public static IQuery getItemIdCategoryIdByStringPkQ(AustinContext context, String strItemPk, int versId, int catSchemaId, int vendorId) {
        String[] strings = new String[1];
        strings[0] = strItemPk;
        int[] keys = new int[3];
        keys[0] = versId;
        keys[1] = catSchemaId;
        keys[2] = vendorId;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_CATEGORY_ID_BY_STRING_PK,keys,strings);
    }

    public static String[][] getItemIdCategoryIdByNumberPk(AustinContext context, String numItemPk, int versId, int subVersionInd, int catSchemaId, int distId, int grpId, int userGrpId, int userGrpVerId) throws AustinException {
        return (String[][])QueryExec.getItemIdCategoryIdByNumberPkQ(context,numItemPk,versId,subVersionInd,catSchemaId,distId,grpId,userGrpId,userGrpVerId).execute();
    }

    /**
     * numItemPk is typed String and travels in the strings array, not among the int keys. The
     * seven int keys then start with versId at position 0.
     */
    public static IQuery getItemIdCategoryIdByNumberPkQ(AustinContext context, String numItemPk, int versId, int subVersionInd, int catSchemaId, int distId, int grpId, int userGrpId, int userGrpVerId) {
        String[] strings = new String[1];
        strings[0] = numItemPk;
        int[] keys = new int[7];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catSchemaId;
        keys[3] = distId;
        keys[4] = grpId;
        keys[5] = userGrpId;
        keys[6] = userGrpVerId;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_CATEGORY_ID_BY_NUMBER_PK,keys,strings);
    }

    public static String[][] getItemIdByCategory(AustinContext context, int cisSchemaId, int subSchemaId, int versId) throws AustinException {
        return (String[][])QueryExec.getItemIdByCategoryQ(context,cisSchemaId,subSchemaId,versId).execute();
    }

    public static IQuery getItemIdByCategoryQ(AustinContext context, int cisSchemaId, int subSchemaId, int versId) {
        // versId is bound last here (position 2), after cisSchemaId and subSchemaId. Most other
        // queries in this class put versId at position 0, so do not copy a key layout from a
        // neighbouring method when editing this one.
        int[] keys = new int[3];
        keys[0] = cisSchemaId;
        keys[1] = subSchemaId;
        keys[2] = versId;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_BY_CATEGORY,keys,null);
    }

    public static String[][] getSpecAttributeValueByCatalog(AustinContext context, int versId, String strCatalogCode, String strName) throws AustinException {
        return (String[][])QueryExec.getSpecAttributeValueByCatalogQ(context,versId,strCatalogCode,strName).execute();
    }

    public static IQuery getSpecAttributeValueByCatalogQ(AustinContext context, int versId, String strCatalogCode, String strName) {
        // Two strings are bound in the order strCatalogCode then strName, and versId is the only
        // int key. Swapping the two strings would not be caught by the compiler.
        String[] strings = new String[2];
        strings[0] = strCatalogCode;
        strings[1] = strName;
        int[] keys = new int[1];
        keys[0] = versId;
        return context.getDBContext().newQuery(QueryXML.GET_SPEC_ATTRIBUTE_VALUE_BY_CATALOG,keys,strings);
    }

    public static String[][] getAttributeNodeIdByItemId(AustinContext context, int sis_id, int itemId) throws AustinException {
        return (String[][])QueryExec.getAttributeNodeIdByItemIdQ(context,sis_id,itemId).execute();
    }

    /**
     * sis_id is bound first and itemId second. Both are ints, so their order is the only thing
     * tying each one to its statement parameter.
     */
    public static IQuery getAttributeNodeIdByItemIdQ(AustinContext context, int sis_id, int itemId) {
        int[] keys = new int[2];
        keys[0] = sis_id;
        keys[1] = itemId;
        return context.getDBContext().newQuery(QueryXML.GET_ATTRIBUTE_NODE_ID_BY_ITEM_ID,keys,null);
    }

    public static String[][] getCatalogItemIds(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId) throws AustinException {
        return (String[][])QueryExec.getCatalogItemIdsQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId).execute();
    }

    /**
     * Four keys in signature order: versId, subVersionInd, catalogCatId, catalogCatSchemaId.
     */
    public static IQuery getCatalogItemIdsQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId) {
        int[] keys = new int[4];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_ITEM_IDS,keys,null);
    }

    public static String[][] getCatalogCategoryItemIds(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemIdsQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,itemCatSchemaId).execute();
    }

    /**
     * Same first four keys as getCatalogItemIdsQ, with itemCatSchemaId appended at position 4.
     */
    public static IQuery getCatalogCategoryItemIdsQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId) {
        int[] keys = new int[5];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = itemCatSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_IDS,keys,null);
    }

    public static String[][] getCatalogCategoryItemPks(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId, int distId, int grpId) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemPksQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,itemCatSchemaId,distId,grpId).execute();
    }

    /**
     * Extends the getCatalogCategoryItemIdsQ layout with distId at 5 and grpId at 6. The first
     * five positions are identical between the two queries.
     */
    public static IQuery getCatalogCategoryItemPksQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId, int distId, int grpId) {
        int[] keys = new int[7];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = itemCatSchemaId;
        keys[5] = distId;
        keys[6] = grpId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_PKS,keys,null);
    }

    public static String[][] getCatalogCategoryItemIdsWithOrdering(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemIdsWithOrderingQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,internalCatalogCatSchemaId,itemCatSchemaId,distId,grpId,strOrdering,beginRow,maxRowReturn).execute();
    }

    /**
     * strOrdering is passed as a string. The paging values beginRow and maxRowReturn sit at the
     * end of the keys (8 and 9), after the eight id keys. The same ten-key layout is used by the
     * ItemPks and Children WithOrdering queries.
     */
    public static IQuery getCatalogCategoryItemIdsWithOrderingQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = strOrdering;
        int[] keys = new int[10];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = internalCatalogCatSchemaId;
        keys[5] = itemCatSchemaId;
        keys[6] = distId;
        keys[7] = grpId;
        keys[8] = beginRow;
        keys[9] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING,keys,strings);
    }

    public static String[][] getCatalogCategoryItemPksWithOrdering(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemPksWithOrderingQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,internalCatalogCatSchemaId,itemCatSchemaId,distId,grpId,strOrdering,beginRow,maxRowReturn).execute();
    }

    public static IQuery getCatalogCategoryItemPksWithOrderingQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = strOrdering;
        int[] keys = new int[10];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = internalCatalogCatSchemaId;
        keys[5] = itemCatSchemaId;
        keys[6] = distId;
        keys[7] = grpId;
        keys[8] = beginRow;
        keys[9] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING,keys,strings);
    }

    public static String[][] getCatalogCategoryChildrenWithOrdering(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryChildrenWithOrderingQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,internalCatalogCatSchemaId,itemCatSchemaId,distId,grpId,strOrdering,beginRow,maxRowReturn).execute();
    }

    public static IQuery getCatalogCategoryChildrenWithOrderingQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = strOrdering;
        int[] keys = new int[10];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = internalCatalogCatSchemaId;
        keys[5] = itemCatSchemaId;
        keys[6] = distId;
        keys[7] = grpId;
        keys[8] = beginRow;
        keys[9] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING,keys,strings);
    }

    /**
     * Runs getCatalogCategoryFruitfulChildrenQ immediately and returns the rows as String[][].
     */
    public static String[][] getCatalogCategoryFruitfulChildren(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId,  int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryFruitfulChildrenQ(context,versId,subVersionInd,rootCatId,rootCatSchemaId,searchParent,searchChildren,itemCatSchemaId,usrGrpId,cutofflIndId,cutofflindSchemaId,parentCatId,parentIs2ndLevel,parentCatSchemaId,subSchemaId).execute();
    }

    /**
     * Binds fourteen int keys in exactly the signature order, with no strings. parentIs2ndLevel,
     * searchParent and searchChildren are passed as ints like the ids around them, so their
     * positions must match the statement as well.
     */
    public static IQuery getCatalogCategoryFruitfulChildrenQ(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId, int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId) {
        int[] keys = new int[14];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = rootCatId;
        keys[3] = rootCatSchemaId;
        keys[4] = searchParent;
        keys[5] = searchChildren;
        keys[6] = itemCatSchemaId;
        keys[7] = usrGrpId;
        keys[8] = cutofflIndId;
        keys[9] = cutofflindSchemaId;
        keys[10] = parentCatId;
        keys[11] = parentIs2ndLevel;
        keys[12] = parentCatSchemaId;
        keys[13] = subSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN,keys,null);
    }

    /**
     * Runs the WithOrdering query immediately. beginRow and maxRowReturn only limit the rows
     * through their bound positions; no paging is applied in Java.
     */
    public static String[][] getCatalogCategoryFruitfulChildrenWithOrdering(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId,  int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId, int selectSame, int sort, int ascending, int xOrdering, String column_name, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryFruitfulChildrenWithOrderingQ(context,versId,subVersionInd,rootCatId,rootCatSchemaId,searchParent,searchChildren,itemCatSchemaId,usrGrpId,cutofflIndId,cutofflindSchemaId,parentCatId,parentIs2ndLevel,parentCatSchemaId,subSchemaId,selectSame,sort,ascending,xOrdering,column_name,beginRow,maxRowReturn).execute();
    }

    /**
     * The first fourteen keys (0..13) repeat the layout of getCatalogCategoryFruitfulChildrenQ.
     * selectSame, sort, ascending and xOrdering follow at 14..17, then beginRow at 18 and
     * maxRowReturn at 19. column_name is the only string. That gives 20 int keys, even though the
     * method takes 20 ints plus one String after the context.
     */
    public static IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId, int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId, int selectSame, int sort, int ascending, int xOrdering, String column_name, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = column_name;
        int[] keys = new int[20];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = rootCatId;
        keys[3] = rootCatSchemaId;
        keys[4] = searchParent;
        keys[5] = searchChildren;
        keys[6] = itemCatSchemaId;
        keys[7] = usrGrpId;
        keys[8] = cutofflIndId;
        keys[9] = cutofflindSchemaId;
        keys[10] = parentCatId;
        keys[11] = parentIs2ndLevel;
        keys[12] = parentCatSchemaId;
        keys[13] = subSchemaId;
        keys[14] = selectSame;
        keys[15] = sort;
        keys[16] = ascending;
        keys[17] = xOrdering;
        keys[18] = beginRow;
        keys[19] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING,keys,strings);
    }

	/* QD: Query Execution class */

    /**
     * Each query comes as a pair. The Q method only builds the IQuery from a QueryXML key and the
     * argument arrays. The plain method builds it and runs it at once. The cast to String[][]
     * relies on execute() with no processor returning that shape; any other result type fails here
     * with ClassCastException.
     */
    public static String[][] getCategoryTreeCategoryIds(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4) throws AustinException{
			return (String[][]) getCategoryTreeCategoryIdsQ(context, arg_p1, arg_p2, arg_p3, arg_p4).execute(); 
	} 
    public static IQuery getCategoryTreeCategoryIdsQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4){
			// The array length must equal the number of slots filled. Slot order is the binding
			// order handed to newQuery.
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS, i_args ,  null); 
    }
    /**
     * Updates run immediately through executeUpdate and have no Q builder. The int it reports is
     * returned unchanged.
     */
    public static int updateCgmNextVersion(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4) throws AustinException{
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().executeUpdate(QueryXML.UPDATE_CGM_NEXT_VERSION, i_args ,  null); 
	} 
    public static String[][] getCatChildrenName(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4) throws AustinException{
			return (String[][]) getCatChildrenNameQ(context, arg_p1, arg_p2, arg_p3, arg_p4).execute(); 
	} 
    public static IQuery getCatChildrenNameQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4){
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_CAT_CHILDREN_NAME, i_args ,  null); 
    }
    public static String[][] getCatTreeIdNameForItem(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			return (String[][]) getCatTreeIdNameForItemQ(context, arg_p1, arg_p2, arg_p3).execute(); 
	} 
    public static IQuery getCatTreeIdNameForItemQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3){
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_CAT_TREE_ID_NAME_FOR_ITEM, i_args ,  null); 
    }
    public static String[][] getItmPrimKeyAndCtgName(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5) throws AustinException{
			return (String[][]) getItmPrimKeyAndCtgNameQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItmPrimKeyAndCtgNameQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5){
			int[] i_args = new int[5];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.GET_ITM_PRIM_KEY_AND_CTG_NAME, i_args ,  null); 
    }
    public static int doesDuplicateNameExistForCatalog(AustinContext context, int arg_p1, String arg_p2, String arg_p3) throws AustinException{
			// Only the first element of the int result is returned, and any further values are
			// dropped. An empty array would throw ArrayIndexOutOfBoundsException here rather than
			// give 0.
			int[] rs = (int[]) doesDuplicateNameExistForCatalogQ(context, arg_p1, arg_p2, arg_p3).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    /**
     * arg_p1 is the single int. arg_p2 and arg_p3 keep their order in s_args.
     */
    public static IQuery doesDuplicateNameExistForCatalogQ(AustinContext context, int arg_p1, String arg_p2, String arg_p3){
			String[] s_args = new String[2];
			s_args[0] = arg_p2;
			s_args[1] = arg_p3;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG, i_args , s_args); 
    }
    public static String[][] doesDuplicateNameExistForLookupTable(AustinContext context, int arg_p1, String arg_p2) throws AustinException{
			return (String[][]) doesDuplicateNameExistForLookupTableQ(context, arg_p1, arg_p2).execute(); 
	} 
    /**
     * One int and one String, each in its own array at index 0.
     */
    public static IQuery doesDuplicateNameExistForLookupTableQ(AustinContext context, int arg_p1, String arg_p2){
			String[] s_args = new String[1];
			s_args[0] = arg_p2;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_LOOKUP_TABLE, i_args , s_args); 
    }
    public static int doesDuplicateNameExistForCategoryTree(AustinContext context, int arg_p1, String arg_p2, String arg_p3) throws AustinException{
			// Returns only rs[0]. An empty result array throws instead of reading as zero.
			int[] rs = (int[]) doesDuplicateNameExistForCategoryTreeQ(context, arg_p1, arg_p2, arg_p3).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    public static IQuery doesDuplicateNameExistForCategoryTreeQ(AustinContext context, int arg_p1, String arg_p2, String arg_p3){
			String[] s_args = new String[2];
			s_args[0] = arg_p2;
			s_args[1] = arg_p3;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE, i_args , s_args); 
    }
    /**
     * Three ints bound in parameter order. No String arguments, so null is passed for them.
     */
    public static int delCatalogFromCategorySpec(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().executeUpdate(QueryXML.DEL_CATALOG_FROM_CATEGORY_SPEC, i_args ,  null); 
	} 
    public static String[][] getCollaborationAreaForAggregation(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getCollaborationAreaForAggregationQ(context, arg_p1).execute(); 
	} 
    public static IQuery getCollaborationAreaForAggregationQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_COLLABORATION_AREA_FOR_AGGREGATION, i_args ,  null); 
    }
    public static String[][] getRecategorizingCollaborationAreas(AustinContext context, int arg_p1, int arg_p2) throws AustinException{
			return (String[][]) getRecategorizingCollaborationAreasQ(context, arg_p1, arg_p2).execute(); 
	} 
    public static IQuery getRecategorizingCollaborationAreasQ(AustinContext context, int arg_p1, int arg_p2){
			int[] i_args = new int[2];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			return context.getDBContext().newQuery(QueryXML.GET_RECATEGORIZING_COLLABORATION_AREAS, i_args ,  null); 
    }
    public static int delCatalogFromCategorySpecMap(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().executeUpdate(QueryXML.DEL_CATALOG_FROM_CATEGORY_SPEC_MAP, i_args ,  null); 
	} 
    public static String[][] getSpecMapUseCountInFee(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getSpecMapUseCountInFeeQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSpecMapUseCountInFeeQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_USE_COUNT_IN_FEE, i_args ,  null); 
    }
    public static String[][] getSpecMapUseCountInSyn(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getSpecMapUseCountInSynQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSpecMapUseCountInSynQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_USE_COUNT_IN_SYN, i_args ,  null); 
    }
    public static String[][] getSelectionUseCountInSyn(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getSelectionUseCountInSynQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSelectionUseCountInSynQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_SELECTION_USE_COUNT_IN_SYN, i_args ,  null); 
    }
    public static String[][] getSelectionUseCountInAggregateUpdate(AustinContext context, String arg_p1) throws AustinException{
			return (String[][]) getSelectionUseCountInAggregateUpdateQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSelectionUseCountInAggregateUpdateQ(AustinContext context, String arg_p1){
			String[] s_args = new String[1];
			s_args[0] = arg_p1;
			// The only argument is a String, so null is passed in place of the int array.
			return context.getDBContext().newQuery(QueryXML.GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE,  null , s_args); 
    }
    public static String[][] getAllCatalogsLinkedToThisCatalog(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			return (String[][]) getAllCatalogsLinkedToThisCatalogQ(context, arg_p1, arg_p2, arg_p3).execute(); 
	} 
    public static IQuery getAllCatalogsLinkedToThisCatalogQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3){
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG, i_args ,  null); 
    }
    public static String[][] getItemsLinkedToThisItemString(AustinContext context, String arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11) throws AustinException{
			return (String[][]) getItemsLinkedToThisItemStringQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11).execute(); 
	} 
    /**
     * The leading String goes to s_args[0], so the ten ints shift down by one: arg_p2 lands in
     * i_args[0] and arg_p11 in i_args[9].
     */
    public static IQuery getItemsLinkedToThisItemStringQ(AustinContext context, String arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11){
			String[] s_args = new String[1];
			s_args[0] = arg_p1;
			int[] i_args = new int[10];
			i_args[0] = arg_p2;
			i_args[1] = arg_p3;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			i_args[4] = arg_p6;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_STRING, i_args , s_args); 
    }
    public static String[][] getItemsLinkedToThisItemNumber(AustinContext context, double arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11) throws AustinException{
			return (String[][]) getItemsLinkedToThisItemNumberQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11).execute(); 
	} 
    /**
     * Same int layout as the String variant. Only the first value differs, and it is converted to
     * text before binding.
     */
    public static IQuery getItemsLinkedToThisItemNumberQ(AustinContext context, double arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11){
			String[] s_args = new String[1];
			// Double.MIN_VALUE serves as the "no value" marker and is sent as null. It is the
			// smallest positive double, not the most negative one, so 0.0 and negative numbers
			// still go out as text. Every other value passes through Double.toString, so 12.5
			// becomes "12.5", 100 becomes "100.0" and 12345678.0 becomes "1.2345678E7". The query
			// must accept those forms.
			s_args[0] = (arg_p1 == Double.MIN_VALUE) ? null : Double.toString(arg_p1);
			int[] i_args = new int[10];
			i_args[0] = arg_p2;
			i_args[1] = arg_p3;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			i_args[4] = arg_p6;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER, i_args , s_args); 
    }
    public static String[][] getItemsLinkedToThisItemDate(AustinContext context, Date arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11) throws AustinException{
			return (String[][]) getItemsLinkedToThisItemDateQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11).execute(); 
	} 
    /**
     * Same int layout as the String and number variants. The date is turned into text first.
     */
    public static IQuery getItemsLinkedToThisItemDateQ(AustinContext context, Date arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11){
			String[] s_args = new String[1];
			// The date is bound as a string from the date context's format with seconds, not as a
			// date value. The text the query compares against must use that same format.
			s_args[0] = context.getDateContext().formatDateTimeWithSeconds(arg_p1);
			int[] i_args = new int[10];
			i_args[0] = arg_p2;
			i_args[1] = arg_p3;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			i_args[4] = arg_p6;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_DATE, i_args , s_args); 
    }
    public static String[][] getCategoriesByDisplayName(AustinContext context, int arg_p1, int arg_p2, String arg_p3, int arg_p4, int arg_p5) throws AustinException{
			return (String[][]) getCategoriesByDisplayNameQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    /**
     * arg_p3 is a String, so arg_p4 and arg_p5 move up to i_args[2] and i_args[3].
     */
    public static IQuery getCategoriesByDisplayNameQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, int arg_p4, int arg_p5){
			String[] s_args = new String[1];
			s_args[0] = arg_p3;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_BY_DISPLAY_NAME, i_args , s_args); 
    }
    public static String[][] getCategoriesBySysAttrib(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6) throws AustinException{
			return (String[][]) getCategoriesBySysAttribQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6).execute(); 
	} 
    /**
     * arg_p3 and arg_p4 are the Strings. arg_p5 and arg_p6 follow arg_p1 and arg_p2 as i_args[2]
     * and i_args[3].
     */
    public static IQuery getCategoriesBySysAttribQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6){
			String[] s_args = new String[2];
			s_args[0] = arg_p3;
			s_args[1] = arg_p4;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p5;
			i_args[3] = arg_p6;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB, i_args , s_args); 
    }
    public static String[][] getCategoriesBySysAttribIgnoreCase(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6) throws AustinException{
			return (String[][]) getCategoriesBySysAttribIgnoreCaseQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6).execute(); 
	} 
    /**
     * Same argument layout as getCategoriesBySysAttribQ. Only the QueryXML key differs.
     */
    public static IQuery getCategoriesBySysAttribIgnoreCaseQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6){
			String[] s_args = new String[2];
			s_args[0] = arg_p3;
			s_args[1] = arg_p4;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p5;
			i_args[3] = arg_p6;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, i_args , s_args); 
    }
    public static String[][] getLeafCategoriesBySysAttribIgnoreCase(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10) throws AustinException{
			return (String[][]) getLeafCategoriesBySysAttribIgnoreCaseQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10).execute(); 
	} 
    /**
     * The two Strings sit in s_args. The eight ints run arg_p1, arg_p2, then arg_p5 to arg_p10 in
     * i_args[0..7].
     */
    public static IQuery getLeafCategoriesBySysAttribIgnoreCaseQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10){
			String[] s_args = new String[2];
			s_args[0] = arg_p3;
			s_args[1] = arg_p4;
			int[] i_args = new int[8];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p5;
			i_args[3] = arg_p6;
			i_args[4] = arg_p7;
			i_args[5] = arg_p8;
			i_args[6] = arg_p9;
			i_args[7] = arg_p10;
			return context.getDBContext().newQuery(QueryXML.GET_LEAF_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, i_args , s_args); 
    }
    public static String[][] getSpecIdByNodeId(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			return (String[][]) getSpecIdByNodeIdQ(context, arg_p1, arg_p2, arg_p3).execute(); 
	} 
    public static IQuery getSpecIdByNodeIdQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3){
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_SPEC_ID_BY_NODE_ID, i_args ,  null); 
    }
    public static String[][] getCategSpecAttribById(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, int arg_p15, int arg_p16, int arg_p17, int arg_p18) throws AustinException{
			return (String[][]) getCategSpecAttribByIdQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12, arg_p13, arg_p14, arg_p15, arg_p16, arg_p17, arg_p18).execute(); 
	} 
    /**
     * Ints and Strings are split into two arrays, and each array keeps the parameter order within
     * its own type. Here arg_p1, arg_p3 and arg_p15 to arg_p18 fill i_args[0..5], and arg_p2 and
     * arg_p4 to arg_p14 fill s_args[0..11]. Swapping two String parameters compiles cleanly but
     * swaps their bindings.
     */
    public static IQuery getCategSpecAttribByIdQ(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, int arg_p15, int arg_p16, int arg_p17, int arg_p18){
			String[] s_args = new String[12];
			s_args[0] = arg_p2;
			s_args[1] = arg_p4;
			s_args[2] = arg_p5;
			s_args[3] = arg_p6;
			s_args[4] = arg_p7;
			s_args[5] = arg_p8;
			s_args[6] = arg_p9;
			s_args[7] = arg_p10;
			s_args[8] = arg_p11;
			s_args[9] = arg_p12;
			s_args[10] = arg_p13;
			s_args[11] = arg_p14;
			int[] i_args = new int[6];
			i_args[0] = arg_p1;
			i_args[1] = arg_p3;
			i_args[2] = arg_p15;
			i_args[3] = arg_p16;
			i_args[4] = arg_p17;
			i_args[5] = arg_p18;
			return context.getDBContext().newQuery(QueryXML.GET_CATEG_SPEC_ATTRIB_BY_ID, i_args , s_args); 
    }
    public static String[][] getCategSpecAttribByPath(AustinContext context, String arg_p1, int arg_p2, String arg_p3, int arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, String arg_p15, String arg_p16, String arg_p17, int arg_p18, int arg_p19, int arg_p20, int arg_p21, int arg_p22, int arg_p23) throws AustinException{
			return (String[][]) getCategSpecAttribByPathQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12, arg_p13, arg_p14, arg_p15, arg_p16, arg_p17, arg_p18, arg_p19, arg_p20, arg_p21, arg_p22, arg_p23).execute(); 
	} 
    /**
     * 15 Strings and 8 ints, split by type. arg_p1, arg_p3 and arg_p5 to arg_p17 fill
     * s_args[0..14]. arg_p2, arg_p4 and arg_p18 to arg_p23 fill i_args[0..7]. Array sizes must
     * change together with any added parameter, or the extra assignment throws
     * ArrayIndexOutOfBoundsException.
     */
    public static IQuery getCategSpecAttribByPathQ(AustinContext context, String arg_p1, int arg_p2, String arg_p3, int arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, String arg_p15, String arg_p16, String arg_p17, int arg_p18, int arg_p19, int arg_p20, int arg_p21, int arg_p22, int arg_p23){
			String[] s_args = new String[15];
			s_args[0] = arg_p1;
			s_args[1] = arg_p3;
			s_args[2] = arg_p5;
			s_args[3] = arg_p6;
			s_args[4] = arg_p7;
			s_args[5] = arg_p8;
			s_args[6] = arg_p9;
			s_args[7] = arg_p10;
			s_args[8] = arg_p11;
			s_args[9] = arg_p12;
			s_args[10] = arg_p13;
			s_args[11] = arg_p14;
			s_args[12] = arg_p15;
			s_args[13] = arg_p16;
			s_args[14] = arg_p17;
			int[] i_args = new int[8];
			i_args[0] = arg_p2;
			i_args[1] = arg_p4;
			i_args[2] = arg_p18;
			i_args[3] = arg_p19;
			i_args[4] = arg_p20;
			i_args[5] = arg_p21;
			i_args[6] = arg_p22;
			i_args[7] = arg_p23;
			return context.getDBContext().newQuery(QueryXML.GET_CATEG_SPEC_ATTRIB_BY_PATH, i_args , s_args); 
    }
    public static int countCcm(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5) throws AustinException{
			// Returns only rs[0]. An empty result array throws instead of reading as zero.
			int[] rs = (int[]) countCcmQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    public static IQuery countCcmQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5){
			int[] i_args = new int[5];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.COUNT_CCM, i_args ,  null); 
    }
    /**
     * The value is passed as the String itself, with no conversion, unlike the number and date
     * variants.
     */
    public static String[][] getItemsByNodeAttrValueVarchar2(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, String arg_p5) throws AustinException{
			return (String[][]) getItemsByNodeAttrValueVarchar2Q(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItemsByNodeAttrValueVarchar2Q(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, String arg_p5){
			String[] s_args = new String[1];
			s_args[0] = arg_p5;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_VARCHAR2, i_args , s_args); 
    }
    public static String[][] getItemsByNodeAttrValueNumber(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, double arg_p5) throws AustinException{
			return (String[][]) getItemsByNodeAttrValueNumberQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItemsByNodeAttrValueNumberQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, double arg_p5){
			String[] s_args = new String[1];
			// Same marker rule as the linked-item number query: Double.MIN_VALUE is sent as null,
			// and any other value is sent as Double.toString text, for example 7 is sent as "7.0".
			s_args[0] = (arg_p5 == Double.MIN_VALUE) ? null : Double.toString(arg_p5);
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_NUMBER, i_args , s_args); 
    }
    public static String[][] getItemsByNodeAttrValueDate(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, Date arg_p5) throws AustinException{
			return (String[][]) getItemsByNodeAttrValueDateQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItemsByNodeAttrValueDateQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, Date arg_p5){
			String[] s_args = new String[1];
			// The date goes out as formatted text, so the format produced by
			// formatDateTimeWithSeconds has to match what the query expects.
			s_args[0] = context.getDateContext().formatDateTimeWithSeconds(arg_p5);
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_DATE, i_args , s_args); 
    }
    /**
     * Six ints bound in parameter order and executed at once.
     */
    public static int cloneCategorySetMappings(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6) throws AustinException{
			int[] i_args = new int[6];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			i_args[5] = arg_p6;
			return context.getDBContext().executeUpdate(QueryXML.CLONE_CATEGORY_SET_MAPPINGS, i_args ,  null); 
	} 
    public static String[][] getLinkedItems(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, String arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12) throws AustinException{
			return (String[][]) getLinkedItemsQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12).execute(); 
	} 
    /**
     * arg_p6 is the only String. From i_args[5] on, each int slot holds the parameter one number
     * higher: i_args[5] is arg_p7 and i_args[10] is arg_p12.
     */
    public static IQuery getLinkedItemsQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, String arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12){
			String[] s_args = new String[1];
			s_args[0] = arg_p6;
			int[] i_args = new int[11];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			i_args[10] = arg_p12;
			return context.getDBContext().newQuery(QueryXML.GET_LINKED_ITEMS, i_args , s_args); 
    }
    public static String[][] getOldestEntryProcessorRun(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4) throws AustinException{
			return (String[][]) getOldestEntryProcessorRunQ(context, arg_p1, arg_p2, arg_p3, arg_p4).execute(); 
	} 
    /**
     * Ints and Strings alternate in the signature. arg_p1 and arg_p3 become i_args[0] and
     * i_args[1]. arg_p2 and arg_p4 become s_args[0] and s_args[1].
     */
    public static IQuery getOldestEntryProcessorRunQ(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4){
			String[] s_args = new String[2];
			s_args[0] = arg_p2;
			s_args[1] = arg_p4;
			int[] i_args = new int[2];
			i_args[0] = arg_p1;
			i_args[1] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_OLDEST_ENTRY_PROCESSOR_RUN, i_args , s_args); 
    }
    public static int getEprCount(AustinContext context, int arg_p1, String arg_p2) throws AustinException{
			// Returns only rs[0]. An empty result array throws instead of reading as zero.
			int[] rs = (int[]) getEprCountQ(context, arg_p1, arg_p2).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    /**
     * arg_p1 binds as the single int and arg_p2 as the single String.
     */
    public static IQuery getEprCountQ(AustinContext context, int arg_p1, String arg_p2){
			String[] s_args = new String[1];
			s_args[0] = arg_p2;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_EPR_COUNT, i_args , s_args); 
    }
    public static String[][] getNodeTypeById(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getNodeTypeByIdQ(context, arg_p1).execute(); 
	} 
    public static IQuery getNodeTypeByIdQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_NODE_TYPE_BY_ID, i_args ,  null); 
    }
    public static String[][] getCatalogsByAttrValue(AustinContext context, String arg_p1, String arg_p2, int arg_p3, int arg_p4, int arg_p5) throws AustinException{
			return (String[][]) getCatalogsByAttrValueQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    /**
     * The Strings come first in the signature. The ints arg_p3 to arg_p5 still start at i_args[0].
     */
    public static IQuery getCatalogsByAttrValueQ(AustinContext context, String arg_p1, String arg_p2, int arg_p3, int arg_p4, int arg_p5){
			String[] s_args = new String[2];
			s_args[0] = arg_p1;
			s_args[1] = arg_p2;
			int[] i_args = new int[3];
			i_args[0] = arg_p3;
			i_args[1] = arg_p4;
			i_args[2] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.GET_CATALOGS_BY_ATTR_VALUE, i_args , s_args); 
    }
    public static String[][] treeExplorerGetItemsInCategoryForStringPk(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12) throws AustinException{
			return (String[][]) treeExplorerGetItemsInCategoryForStringPkQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12).execute(); 
	} 
    /**
     * All twelve arguments are ints, bound in order to i_args[0..11]. No String array is passed.
     */
    public static IQuery treeExplorerGetItemsInCategoryForStringPkQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12){
			int[] i_args = new int[12];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			i_args[5] = arg_p6;
			i_args[6] = arg_p7;
			i_args[7] = arg_p8;
			i_args[8] = arg_p9;
			i_args[9] = arg_p10;
			i_args[10] = arg_p11;
			i_args[11] = arg_p12;
			return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_FOR_STRING_PK, i_args ,  null); 
    }

	/*
	 * Thin static wrappers around named queries. Each one packs its int arguments and its String
	 * arguments into two separate arrays, keeping signature order within each, and hands both to the
	 * DB context under a QueryXML key. Repeated names such as catId2 or nodeId3 are separate slots.
	 * Nothing here copies one argument into another or drops duplicates, so a caller that needs the
	 * same id in several slots must pass it each time.
	 */


    // Query Name: treeExplorerGetItemsInCategoryForNumberPk
    public static String[][] treeExplorerGetItemsInCategoryForNumberPk(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, int catId9, int catId10, int catId11, int catId12) throws AustinException {
        // The cast assumes the default execute() yields a String[][]. Any other result type throws
        // ClassCastException here, and AustinException from execute() passes straight to the
        // caller.
        return (String[][]) treeExplorerGetItemsInCategoryForNumberPkQ(context, catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, catId9, catId10, catId11, catId12).execute();
    }
    /**
     * The Q variant only builds the query and does not run it. A caller can therefore pick its own
     * result processor, as the count query further down does with Int1DProcessor.
     */
    public static IQuery treeExplorerGetItemsInCategoryForNumberPkQ(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, int catId9, int catId10, int catId11, int catId12) {
        // The trailing comma inside the initializer is legal Java and adds no element, so this
        // array has exactly twelve slots, indexes 0 to 11.
        int[] intpars = new int[] { catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, catId9, catId10, catId11, catId12, };
        // Queries without String parameters pass null here rather than an empty array.
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_FOR_NUMBER_PK, intpars, stringpars);
    }

    // Query Name: treeExplorerGetItemsInCategoryWithOrdering
    public static String[][] treeExplorerGetItemsInCategoryWithOrdering(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, String sortOn, int sortOrder, int sortOrder2) throws AustinException {
        return (String[][]) treeExplorerGetItemsInCategoryWithOrderingQ(context, catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, sortOn, sortOrder, sortOrder2).execute();
    }
    public static IQuery treeExplorerGetItemsInCategoryWithOrderingQ(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, String sortOn, int sortOrder, int sortOrder2) {
        // The two sort-order ints follow the eight category ids, at indexes 8 and 9. sortOn
        // travels alone in the String array, so its place between the ids and the sort orders in
        // the signature is not kept.
        int[] intpars = new int[] { catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, sortOrder, sortOrder2, };
        String[] stringpars = new String[] { sortOn, };
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_WITH_ORDERING, intpars, stringpars);
    }

    // Query Name: treeExplorerExpandNode
    public static String[][] treeExplorerExpandNode(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12) throws AustinException {
        return (String[][]) treeExplorerExpandNodeQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12).execute();
    }
    public static IQuery treeExplorerExpandNodeQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12) {
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_EXPAND_NODE, intpars, stringpars);
    }

    // Query Name: treeExplorerFruitfullyExpandNode
    public static String[][] treeExplorerFruitfullyExpandNode(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22) throws AustinException {
        return (String[][]) treeExplorerFruitfullyExpandNodeQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22).execute();
    }
    public static IQuery treeExplorerFruitfullyExpandNodeQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22) {
        // Twenty-two node ids, indexes 0 to 21, in signature order. Adding or removing a parameter
        // shifts every later slot.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_FRUITFULLY_EXPAND_NODE, intpars, stringpars);
    }

    // Query Name: treeExplorerExpandNodeWithOrdering
    public static String[][] treeExplorerExpandNodeWithOrdering(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, String sortOn, int sortOrder, int sortOrder2) throws AustinException {
        return (String[][]) treeExplorerExpandNodeWithOrderingQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, sortOn, sortOrder, sortOrder2).execute();
    }
    public static IQuery treeExplorerExpandNodeWithOrderingQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, String sortOn, int sortOrder, int sortOrder2) {
        // Thirteen node ids fill indexes 0 to 12, then sortOrder and sortOrder2 take 13 and 14.
        // sortOn is dropped from the int sequence.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, sortOrder, sortOrder2, };
        String[] stringpars = new String[] { sortOn, };
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_EXPAND_NODE_WITH_ORDERING, intpars, stringpars);
    }

    // Query Name: treeExplorerFruitfullyExpandNodeWithOrdering
    public static String[][] treeExplorerFruitfullyExpandNodeWithOrdering(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22, int nodeId23, String sortOn, int sortOrder, int sortOrder2) throws AustinException {
        return (String[][]) treeExplorerFruitfullyExpandNodeWithOrderingQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22, nodeId23, sortOn, sortOrder, sortOrder2).execute();
    }
    public static IQuery treeExplorerFruitfullyExpandNodeWithOrderingQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22, int nodeId23, String sortOn, int sortOrder, int sortOrder2) {
        // Twenty-three node ids fill indexes 0 to 22, then sortOrder and sortOrder2 take 23 and
        // 24.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22, nodeId23, sortOrder, sortOrder2, };
        String[] stringpars = new String[] { sortOn, };
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_FRUITFULLY_EXPAND_NODE_WITH_ORDERING, intpars, stringpars);
    }

    // Query Name: getAllParentAttributes
    public static String[][] getAllParentAttributes(AustinContext context, int attrId, int nodeId, String fieldName, int attrId2, int nodeId2) throws AustinException {
        return (String[][]) getAllParentAttributesQ(context, attrId, nodeId, fieldName, attrId2, nodeId2).execute();
    }
    public static IQuery getAllParentAttributesQ(AustinContext context, int attrId, int nodeId, String fieldName, int attrId2, int nodeId2) {
        // fieldName sits between nodeId and attrId2 in the signature but is not counted among the
        // ints. attrId2 therefore lands at index 2 and nodeId2 at index 3, not at 3 and 4.
        int[] intpars = new int[] { attrId, nodeId, attrId2, nodeId2, };
        String[] stringpars = new String[] { fieldName, };
        return context.getDBContext().newQuery(QueryXML.GET_ALL_PARENT_ATTRIBUTES, intpars, stringpars);
    }

    // Query Name: getOrderedInheritedAttributeValuesByItemId
    public static String[][] getOrderedInheritedAttributeValuesByItemId(AustinContext context, int nodeId, int nodeId2, int attrId, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10) throws AustinException {
        return (String[][]) getOrderedInheritedAttributeValuesByItemIdQ(context, nodeId, nodeId2, attrId, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10).execute();
    }
    public static IQuery getOrderedInheritedAttributeValuesByItemIdQ(AustinContext context, int nodeId, int nodeId2, int attrId, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10) {
        // attrId is kept at index 2, between nodeId2 and nodeId3. The ints are not grouped by
        // kind, so the array order is exactly the signature order.
        int[] intpars = new int[] { nodeId, nodeId2, attrId, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_ORDERED_INHERITED_ATTRIBUTE_VALUES_BY_ITEM_ID, intpars, stringpars);
    }

    // Query Name: getAllAffectedRules
    public static String[][] getAllAffectedRules(AustinContext context, int transactId, int transactId2) throws AustinException {
        return (String[][]) getAllAffectedRulesQ(context, transactId, transactId2).execute();
    }
    public static IQuery getAllAffectedRulesQ(AustinContext context, int transactId, int transactId2) {
        int[] intpars = new int[] { transactId, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_ALL_AFFECTED_RULES, intpars, stringpars);
    }

    // Query Name: getModifiedItemIdsInh
    public static String[][] getModifiedItemIdsInh(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) throws AustinException {
        return (String[][]) getModifiedItemIdsInhQ(context, transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet).execute();
    }
    public static IQuery getModifiedItemIdsInhQ(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) {
        // count and offSet come last, at indexes 6 and 7, after the three transaction ids and
        // three node ids.
        int[] intpars = new int[] { transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEM_IDS_INH, intpars, stringpars);
    }

    // Query Name: getModifiedItemsCountInh
    public static int getModifiedItemsCountInh(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) throws AustinException {
        // The count comes from a processor other than the default String[][] one, and only element
        // 0 of the returned int[] is used. If that array is empty, indexing throws
        // ArrayIndexOutOfBoundsException. A non-int[] result fails the cast.
        return ((int[]) getModifiedItemsCountInhQ(context, transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet).execute(Int1DProcessor.inst(true)))[0];
    }
    public static IQuery getModifiedItemsCountInhQ(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) {
        // These are the same eight ints in the same order as the modified-item-ids query. One set
        // of arguments can drive both the page of ids and its count.
        int[] intpars = new int[] { transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEMS_COUNT_INH, intpars, stringpars);
    }

    // Query Name: getSpecBySpecNameOrAttributeName
    public static String[][] getSpecBySpecNameOrAttributeName(AustinContext context, String specName, String attrName, int specId) throws AustinException {
        return (String[][]) getSpecBySpecNameOrAttributeNameQ(context, specName, attrName, specId).execute();
    }
    public static IQuery getSpecBySpecNameOrAttributeNameQ(AustinContext context, String specName, String attrName, int specId) {
        // specId is last in the signature but is the only int, so it takes index 0. specName and
        // attrName keep their relative order in the String array.
        int[] intpars = new int[] { specId, };
        String[] stringpars = new String[] { specName, attrName, };
        return context.getDBContext().newQuery(QueryXML.GET_SPEC_BY_SPEC_NAME_OR_ATTRIBUTE_NAME, intpars, stringpars);
    }

    // Query Name: lockItemByPrimaryKey
    public static String[][] lockItemByPrimaryKey(AustinContext context, String tableName, String idName, int lItemId) throws AustinException {
        return (String[][]) lockItemByPrimaryKeyQ(context, tableName, idName, lItemId).execute();
    }
    public static IQuery lockItemByPrimaryKeyQ(AustinContext context, String tableName, String idName, int lItemId) {
        // lItemId is the only int, at index 0.
        int[] intpars = new int[] { lItemId, };
        // tableName must come before idName. Swapping them swaps what each String slot receives.
        String[] stringpars = new String[] { tableName, idName, };
        return context.getDBContext().newQuery(QueryXML.LOCK_ITEM_BY_PRIMARY_KEY, intpars, stringpars);
    }

    // Query Name: getSelfAndParentCategoryIds
    public static String[][] getSelfAndParentCategoryIds(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8) throws AustinException {
        return (String[][]) getSelfAndParentCategoryIdsQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8).execute();
    }
    public static IQuery getSelfAndParentCategoryIdsQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8) {
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_SELF_AND_PARENT_CATEGORY_IDS, intpars, stringpars);
    }

    // Query Name: getCategoriesHavingStandAloneSpec
    public static String[][] getCategoriesHavingStandAloneSpec(AustinContext context, int specId, String fetYndStandAlone, String fetYndActive, int nodeId, int nodeId2) throws AustinException {
        return (String[][]) getCategoriesHavingStandAloneSpecQ(context, specId, fetYndStandAlone, fetYndActive, nodeId, nodeId2).execute();
    }
    public static IQuery getCategoriesHavingStandAloneSpecQ(AustinContext context, int specId, String fetYndStandAlone, String fetYndActive, int nodeId, int nodeId2) {
        // The two flag strings are taken out of the int sequence. nodeId moves to index 1 and
        // nodeId2 to index 2, right after specId.
        int[] intpars = new int[] { specId, nodeId, nodeId2, };
        String[] stringpars = new String[] { fetYndStandAlone, fetYndActive, };
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_HAVING_STAND_ALONE_SPEC, intpars, stringpars);
    }

    // Query Name: getCategoriesHavingItemSecondarySpec
    public static String[][] getCategoriesHavingItemSecondarySpec(AustinContext context, int itemId, int nodeId, int nodeId2, int nodeId3, int nodeId4) throws AustinException {
        return (String[][]) getCategoriesHavingItemSecondarySpecQ(context, itemId, nodeId, nodeId2, nodeId3, nodeId4).execute();
    }
    public static IQuery getCategoriesHavingItemSecondarySpecQ(AustinContext context, int itemId, int nodeId, int nodeId2, int nodeId3, int nodeId4) {
        // itemId leads at index 0, followed by four node ids at indexes 1 to 4.
        int[] intpars = new int[] { itemId, nodeId, nodeId2, nodeId3, nodeId4, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC, intpars, stringpars);
    }

    // Query Name: getDistinctParentNodesAcrossSpecs
    public static String[][] getDistinctParentNodesAcrossSpecs(AustinContext context, int nodeId, int nodeId2, int specId) throws AustinException {
        return (String[][]) getDistinctParentNodesAcrossSpecsQ(context, nodeId, nodeId2, specId).execute();
    }
    public static IQuery getDistinctParentNodesAcrossSpecsQ(AustinContext context, int nodeId, int nodeId2, int specId) {
        int[] intpars = new int[] { nodeId, nodeId2, specId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_DISTINCT_PARENT_NODES_ACROSS_SPECS, intpars, stringpars);
    }

    // Query Name: getItemCountInCategory
    public static String[][] getItemCountInCategory(AustinContext context, int specId, int nodeId, int catId, int nodeId2, int specId2) throws AustinException {
        return (String[][]) getItemCountInCategoryQ(context, specId, nodeId, catId, nodeId2, specId2).execute();
    }
    public static IQuery getItemCountInCategoryQ(AustinContext context, int specId, int nodeId, int catId, int nodeId2, int specId2) {
        // catId sits at index 2, between nodeId and nodeId2. specId appears twice, at indexes 0
        // and 4, and each slot is filled from its own argument.
        int[] intpars = new int[] { specId, nodeId, catId, nodeId2, specId2, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CATEGORY, intpars, stringpars);
    }

    // Query Name: getFullPathsForItemCategories
    public static String[][] getFullPathsForItemCategories(AustinContext context, int nodeId, int nodeId2, String nodePath, int nodeId3, int nodeId4, int specId, int nodeId5) throws AustinException {
        return (String[][]) getFullPathsForItemCategoriesQ(context, nodeId, nodeId2, nodePath, nodeId3, nodeId4, specId, nodeId5).execute();
    }
    public static IQuery getFullPathsForItemCategoriesQ(AustinContext context, int nodeId, int nodeId2, String nodePath, int nodeId3, int nodeId4, int specId, int nodeId5) {
        // nodePath is removed from the int sequence. nodeId3 lands at index 2 and specId at index
        // 4.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, specId, nodeId5, };
        String[] stringpars = new String[] { nodePath, };
        return context.getDBContext().newQuery(QueryXML.GET_FULL_PATHS_FOR_ITEM_CATEGORIES, intpars, stringpars);
    }

    // Query Name: delNodesThatAreNotInViewFromTabs
    public static int delNodesThatAreNotInViewFromTabs(AustinContext context, int tabId, int viewId, int nodeId) throws AustinException {
        // This method has no Q variant and runs at once. It returns whatever executeUpdate reports
        // for this statement.
        int[] intpars = new int[] { tabId, viewId, nodeId, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.DEL_NODES_THAT_ARE_NOT_IN_VIEW_FROM_TABS, intpars, stringpars);
    }

    // Query Name: getTabularByView
    public static String[][] getTabularByView(AustinContext context, int nodeId) throws AustinException {
        return (String[][]) getTabularByViewQ(context, nodeId).execute();
    }
    public static IQuery getTabularByViewQ(AustinContext context, int nodeId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_TABULAR_BY_VIEW, intpars, stringpars);
    }

    // Query Name: viewNodeSearch
    public static String[][] viewNodeSearch(AustinContext context, int nodeId, String tabLabelI18nId) throws AustinException {
        return (String[][]) viewNodeSearchQ(context, nodeId, tabLabelI18nId).execute();
    }
    public static IQuery viewNodeSearchQ(AustinContext context, int nodeId, String tabLabelI18nId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = new String[] { tabLabelI18nId, };
        return context.getDBContext().newQuery(QueryXML.VIEW_NODE_SEARCH, intpars, stringpars);
    }

    // Query Name: getViewTabTabularForNode
    public static String[][] getViewTabTabularForNode(AustinContext context, int nodeId) throws AustinException {
        return (String[][]) getViewTabTabularForNodeQ(context, nodeId).execute();
    }
    public static IQuery getViewTabTabularForNodeQ(AustinContext context, int nodeId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_VIEW_TAB_TABULAR_FOR_NODE, intpars, stringpars);
    }

    // Query Name: updateTabularDisplayForNode
    public static int updateTabularDisplayForNode(AustinContext context, String tabularYn, int nodeId, int nodeId2) throws AustinException {
        // Two node ids fill the int slots.
        int[] intpars = new int[] { nodeId, nodeId2, };
        // tabularYn is first in the signature but goes in the String array. It does not shift the
        // node ids, which keep indexes 0 and 1.
        String[] stringpars = new String[] { tabularYn, };
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_TABULAR_DISPLAY_FOR_NODE, intpars, stringpars);
    }

    // Query Name: updateRulNextVersion
    public static int updateRulNextVersion(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // The ints alternate node id and transaction id: nodeId, transactId, nodeId2, transactId2.
        // The same layout is used by the other four-argument next-version updates in this class.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_RUL_NEXT_VERSION, intpars, stringpars);
    }

    // Query Name: updateTarNextVersion
    public static int updateTarNextVersion(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // Same node/transaction alternation as the rule next-version update.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_TAR_NEXT_VERSION, intpars, stringpars);
    }

    // Query Name: deleteFrtAll
    public static int deleteFrtAll(AustinContext context) throws AustinException {
        // This statement takes no parameters of either kind, so both arrays are null.
        int[] intpars = null;
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.DELETE_FRT_ALL, intpars, stringpars);
    }

    // Query Name: insertFrtAll
    public static int insertFrtAll(AustinContext context) throws AustinException {
        // Also parameterless, with both arrays null. Nothing here ties its execution to the delete
        // above, so any ordering between the two is left to the caller.
        int[] intpars = null;
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.INSERT_FRT_ALL, intpars, stringpars);
    }

    // Query Name: updateFltNextVersion
    public static int updateFltNextVersion(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // Four ints in node/transaction alternation, indexes 0 to 3.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION, intpars, stringpars);
    }

    // Query Name: updateFltNextVersionForAll
    public static int updateFltNextVersionForAll(AustinContext context, int nodeId, int transactId, int transactId2) throws AustinException {
        // Only one node id, followed by two transaction ids, so this layout differs from the
        // four-argument next-version updates.
        int[] intpars = new int[] { nodeId, transactId, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION_FOR_ALL, intpars, stringpars);
    }

    // Query Name: getNodeIdsWithInhByObjectId
    public static String[][] getNodeIdsWithInhByObjectId(AustinContext context, int nodeId, int specId, int nodeId2, int specId2, int nodeId3, int specId3) throws AustinException {
        return (String[][]) getNodeIdsWithInhByObjectIdQ(context, nodeId, specId, nodeId2, specId2, nodeId3, specId3).execute();
    }
    public static IQuery getNodeIdsWithInhByObjectIdQ(AustinContext context, int nodeId, int specId, int nodeId2, int specId2, int nodeId3, int specId3) {
        // Three node/spec pairs: node ids at indexes 0, 2 and 4, spec ids at 1, 3 and 5.
        int[] intpars = new int[] { nodeId, specId, nodeId2, specId2, nodeId3, specId3, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_NODE_IDS_WITH_INH_BY_OBJECT_ID, intpars, stringpars);
    }

    // Query Name: getNodeIdsWithAccum
    public static String[][] getNodeIdsWithAccum(AustinContext context, int nodeId, int specId) throws AustinException {
        return (String[][]) getNodeIdsWithAccumQ(context, nodeId, specId).execute();
    }
    public static IQuery getNodeIdsWithAccumQ(AustinContext context, int nodeId, int specId) {
        // nodeId at index 0 and specId at index 1.
        int[] intpars = new int[] { nodeId, specId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_NODE_IDS_WITH_ACCUM, intpars, stringpars);
    }

    // Query Name: updateFltNextVersionForNodeId
    public static int updateFltNextVersionForNodeId(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: updateTarNextVersionForNodeId
    public static int updateTarNextVersionForNodeId(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2, int nodeId3, int transactId3) throws AustinException {
        // Three node/transaction pairs, with node ids at even indexes and transaction ids at odd
        // ones.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, nodeId3, transactId3, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_TAR_NEXT_VERSION_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: updateRulNextVersionForNodeId
    public static int updateRulNextVersionForNodeId(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // Same four-int layout as the other rule next-version update.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_RUL_NEXT_VERSION_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: joinRulesAndTargetsForCmp
    public static String[][] joinRulesAndTargetsForCmp(AustinContext context, int nodeId) throws AustinException {
        return (String[][]) joinRulesAndTargetsForCmpQ(context, nodeId).execute();
    }
    public static IQuery joinRulesAndTargetsForCmpQ(AustinContext context, int nodeId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.JOIN_RULES_AND_TARGETS_FOR_CMP, intpars, stringpars);
    }

    // Query Name: getRuleIdsWithDstId
    public static String[][] getRuleIdsWithDstId(AustinContext context, int nodeId, int targetId) throws AustinException {
        return (String[][]) getRuleIdsWithDstIdQ(context, nodeId, targetId).execute();
    }
    public static IQuery getRuleIdsWithDstIdQ(AustinContext context, int nodeId, int targetId) {
        // nodeId at index 0 and targetId at index 1.
        int[] intpars = new int[] { nodeId, targetId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_RULE_IDS_WITH_DST_ID, intpars, stringpars);
    }

    // Query Name: existsInheritanceRuleByObjectId
    public static String[][] existsInheritanceRuleByObjectId(AustinContext context, int srcTargetId, int dstTargetId, int dstTargetId2, int srcTargetId2) throws AustinException {
        return (String[][]) existsInheritanceRuleByObjectIdQ(context, srcTargetId, dstTargetId, dstTargetId2, srcTargetId2).execute();
    }
    public static IQuery existsInheritanceRuleByObjectIdQ(AustinContext context, int srcTargetId, int dstTargetId, int dstTargetId2, int srcTargetId2) {
        // The order here is source, destination, destination, source, and the array keeps it.
        // Passing the ids pairwise in the same order as the first two changes what the last two
        // slots receive.
        int[] intpars = new int[] { srcTargetId, dstTargetId, dstTargetId2, srcTargetId2, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.EXISTS_INHERITANCE_RULE_BY_OBJECT_ID, intpars, stringpars);
    }

    // Query Name: countCtrRuleForNodeId
    public static String[][] countCtrRuleForNodeId(AustinContext context, int srcTargetId, int id, int id2, int srcTargetId2, int dstTargetId) throws AustinException {
        return (String[][]) countCtrRuleForNodeIdQ(context, srcTargetId, id, id2, srcTargetId2, dstTargetId).execute();
    }
    public static IQuery countCtrRuleForNodeIdQ(AustinContext context, int srcTargetId, int id, int id2, int srcTargetId2, int dstTargetId) {
        // id and id2 sit between the two source-target ids, at indexes 1 and 2. dstTargetId comes
        // last at index 4.
        int[] intpars = new int[] { srcTargetId, id, id2, srcTargetId2, dstTargetId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.COUNT_CTR_RULE_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: getLookupsByCompany
    public static String[][] getLookupsByCompany(AustinContext context, int compId) throws AustinException {
        return (String[][]) getLookupsByCompanyQ(context, compId).execute();
    }
    public static IQuery getLookupsByCompanyQ(AustinContext context, int compId) {
        // compId is the single int parameter.
        int[] intpars = new int[] { compId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_LOOKUPS_BY_COMPANY, intpars, stringpars);
    }

    // Query Name: getSingleStringKeyLookupsByCompany
    public static String[][] getSingleStringKeyLookupsByCompany(AustinContext context, int compId) throws AustinException {
        // Same pattern as the other wrappers: the default execute() result is cast to String[][],
        // and AustinException propagates unchanged.
        return (String[][]) getSingleStringKeyLookupsByCompanyQ(context, compId).execute();
    }

	/*
	 * Static helpers that wrap named queries from QueryXML. Each method whose name ends in Q builds an
	 * IQuery from its int and string values and returns it without running it. The matching method
	 * without Q builds the same query, runs it once and casts the result to String[][]. No method here
	 * checks its arguments, so null strings and out-of-range ids reach the query as given.
	 */

    public static IQuery getSingleStringKeyLookupsByCompanyQ(
		final AustinContext context, int companyId) 
	{
		DBContext dbc=context.getDBContext();
		int   [] intParams = {companyId};
        // getSingleStringKeyLookupsByCompany runs the returned IQuery.
        // The string array is null because only the company id is passed.
        IQuery query = dbc.newQuery(QueryXML.GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY, 
									intParams, null);
		return query;
	}

	
	/**----------------------------------------------------------------------------------------
     * gets the page details for a given page id
     * @param pageId - the page id
     * @return           the page details
     */
	public static String[][] getPageDetails(
			final AustinContext context,
            int companyId,
            int pageId
            ) throws AustinException
	{
		IQuery query = getPageDetailsQ(context,companyId,pageId);
		// execute() is cast straight to String[][]. If the query yields any other type, this
		// throws ClassCastException rather than AustinException. Every running wrapper in this
		// class follows the same pattern.
		String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getPageDetailsQ(
			final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		int [] intParams   = { companyId, pageId };
		
		// The query is built but not run, so a caller can hold it and execute it later.
		// getPageDetails runs it at once.
		IQuery query = dbc.newQuery(QueryXML.GET_PAGE_DETAILS,intParams,null);
		return query;
	}
	
	
	/**----------------------------------------------------------------------------------------
     * gets the page module details for a given page id
     * @param pageId - the page id
     * @return           the details of the modules on the page
     */
	public static String[][] getPageModules(
			final AustinContext context,
            int companyId,
            int pageId
            )throws AustinException
	{
		IQuery query = getPageModulesQ(context,companyId,pageId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
	public static IQuery getPageModulesQ(
			final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		
		int [] intParams = {companyId, pageId};

		IQuery query = dbc.newQuery(QueryXML.GET_PAGE_MODULES, intParams, null);
		return query;
	}
	
	
	
	public static String[][] getPageModules2(
			final AustinContext context,
            int companyId,
            int pageId
            )throws AustinException
	{
		IQuery query = getPageModules2Q(context,companyId,pageId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
	public static IQuery getPageModules2Q(
			final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		
		int [] intParams = {companyId, pageId};

		IQuery query = dbc.newQuery(QueryXML.GET_PAGE_MODULES2, intParams, null);
		return query;
	}
	
	/**----------------------------------------------------------------------------------------
     * gets all the modules for a given company
     * @return              modules
     */
	public static String[][] getAllModules(
			final AustinContext context,
			int companyId
			)throws AustinException
	{
		IQuery query = getAllModulesQ(context,companyId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
	public static IQuery getAllModulesQ(
			final AustinContext context,
			int companyId
			)
	{
		DBContext dbc = context.getDBContext();
		
		int [] intParams = {companyId};
		// Only companyId is passed; the string array is null.
		IQuery query = dbc.newQuery(QueryXML.GET_ALL_MODULES, intParams, null);
		return query;
	}
	
	/**----------------------------------------------------------------------------------------
     * gets the name of the class for the instance id given
     * @param instanceId - the instance id
     * @return              the class name
     */
    public static String[][] getInstanceClassName(
    		final AustinContext context,
    		int companyId,
    		int instanceId
            )throws AustinException
	{
		IQuery query = getInstanceClassNameQ(context,companyId,instanceId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
    public static IQuery getInstanceClassNameQ(
    		final AustinContext context,
    		int companyId,
    		int instanceId
            )
	{
		DBContext dbc = context.getDBContext();
		// companyId then instanceId; no strings.
		int [] intParams = {companyId, instanceId};
		IQuery query = dbc.newQuery(QueryXML.GET_INSTANCE_CLASS_NAME,intParams,null);
		return query;
	}   

    /**----------------------------------------------------------------------------------------
     * Gets the set of instance ids for the given page
     * @param pageId    - the id of the page
     * @return              the instance ids
     */    
    public static String[][] getInstanceIdByPageId(
    		final AustinContext context,
            int companyId,
            int pageId
            ) throws AustinException
	{
		IQuery query = getInstanceIdByPageIdQ(context,companyId,pageId);
		String[][] data = (String[][]) query.execute();
		return data;
	} 
    public static IQuery getInstanceIdByPageIdQ(
    		final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		// companyId then pageId; no strings.
		int [] intParams = {companyId, pageId};
		IQuery query = dbc.newQuery(QueryXML.GET_INSTANCE_ID_BY_PAGE_ID,
									intParams, null);
		return query;
	} 
    /**----------------------------------------------------------------------------------------
     * This method will return the left nav windows that should be available
     * @param userId - (integer) the user id
     */    
    public static String[][] getLeftNavWindows(
    		final AustinContext context,
            int companyId,
            int userId,
            int mpId,
            int isRoot
            )throws AustinException
	{
		IQuery query = getLeftNavWindowsQ( context, companyId,userId,mpId,isRoot);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getLeftNavWindowsQ(
    		final AustinContext context,
            int companyId,
            int userId,
            int mpId,
            int isRoot
            )
	{
		DBContext dbc = context.getDBContext();
		// isRoot is passed as an int like the ids. Nothing here limits it to 0 or 1.
		int [] intParams = {companyId, userId, mpId, isRoot};
		IQuery query = dbc.newQuery(QueryXML.GET_LEFT_NAV_WINDOWS, intParams, null);
		return query;
	} 
	
	
	/**----------------------------------------------------------------------------------------
    * gets the last left nav window of a given user, for update
    * @param userId the user id
    */
    public static String[][] leftNavGetLastWindowForUpdate(
    			final AustinContext context,
                int userId,
                int winId
                )throws AustinException
	{
		IQuery query = leftNavGetLastWindowForUpdateQ( context, userId,winId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery leftNavGetLastWindowForUpdateQ(
    			final AustinContext context,
                int userId,
                int winId
                )
	{
		DBContext dbc = context.getDBContext();
		// userId comes first and winId second. Both are int, so a swap at the call site compiles
		// without complaint.
		int [] intParams = {userId, winId};
		IQuery query = dbc.newQuery(QueryXML.LEFT_NAV_GET_LAST_WINDOW_FOR_UPDATE, intParams, null);
		return query;
	}
	
	
	    /**----------------------------------------------------------------------------------------
    * locks the left nav modules of a given user
    * @param userId - (integer) the user id
    * @param companyId - (integer) the company id
    */    
    public static String[][] leftNavLockUserModules(
    			final AustinContext context,
                int userId,
                int companyId
                )throws AustinException
	{
		// This class keeps no fields, so any lock that the lock and for-update queries take is not
		// tracked here. It lasts only as long as the DBContext behind the query holds it.
		IQuery query = leftNavLockUserModulesQ( context, userId,companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery leftNavLockUserModulesQ(
    			final AustinContext context,
                int userId,
                int companyId
                )
	{
		DBContext dbc = context.getDBContext();
		// userId comes before companyId here, the reverse of most methods in this class. Both are
		// int, so a caller that swaps them still compiles and queries the wrong user and company.
		int [] intParams = {userId, companyId};
		IQuery query = dbc.newQuery(QueryXML.LEFT_NAV_LOCK_USER_MODULES, intParams, null);
		return query;
	}
	

    /**----------------------------------------------------------------------------------------
    * locks the left nav modules of a given company
    * @param companyId - (integer) the company id
    */    
    public static String[][] leftNavLockCmpModules(
    			final AustinContext context,
                int companyId
                )throws AustinException
	{
		IQuery query = leftNavLockCmpModulesQ( context, companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery leftNavLockCmpModulesQ(
    			final AustinContext context,
                int companyId
                )
	{
		DBContext dbc = context.getDBContext();
		// Only companyId is passed; unlike the user variant, there is no userId.
		int [] intParams = {companyId};
		IQuery query = dbc.newQuery(QueryXML.LEFT_NAV_LOCK_CMP_MODULES, intParams, null);
		return query;
	}
	
	
	
	
	public static String[][] getAllReports(
			final AustinContext context,
           int companyId
           ) throws AustinException
	{
		IQuery query=getAllReportsQ(context, companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getAllReportsQ(
			final AustinContext context,
           int companyId
           )
	{
		DBContext dbc = context.getDBContext();
		// Only companyId is passed; the string array is null.
		int [] intParams = { companyId };
		IQuery query = dbc.newQuery(QueryXML.GET_ALL_REPORTS, intParams, null);
		return query;
	}	
	
	public static String[][] getReportsByType(
			final AustinContext context,
          int companyId,
          String type
          ) throws AustinException
	{
		IQuery query=getReportsByTypeQ(context, companyId, type);
		String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getReportsByTypeQ(
			final AustinContext context,
          int companyId,
          String type
          )
	{
		DBContext dbc = context.getDBContext();
		// type goes into the array without a null check, and this method does nothing else with
		// it.
		String [] stringParams = { type };
		int [] intParams = { companyId };
		IQuery query = dbc.newQuery(QueryXML.GET_REPORTS_BY_TYPE, intParams, stringParams);
		return query;
	}	
	
  	/**-------------------------------------------------------------------------------------------
	*   gets the set of objects contained in the given category (level)
	* of the document hierarcy 
     */
    public static String[][] getDocStoreSubtree(
    		final AustinContext context,
            int companyId,
            String category         
            ) throws AustinException
	{
		IQuery query = getDocStoreSubtreeQ(context,companyId,category);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreSubtreeQ(
    		final AustinContext context,
            int companyId,
            String category         
            )
	{
		DBContext dbc=context.getDBContext();
		// category is the only string value; companyId is the only int.
		String [] stringParams = { category };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_SUBTREE,intParams,stringParams);
		return query;
	}
    
        /**-------------------------------------------------------------------------------------------
	*   gets the set of objects contained in the given category (level)
	* of the document hierarcy 
     */
    public static String[][] getDocStoreSubtreeWithAttrib(
    		final AustinContext context,
            int companyId,
            String category ,
            int attributeId,
            String user
            ) throws AustinException
	{
		IQuery query = getDocStoreSubtreeWithAttribQ(context, companyId,category,attributeId, user);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreSubtreeWithAttribQ(
    		final AustinContext context,
            int companyId,
            String category ,
            int attributeId,
            String user
            )
	{
		DBContext dbc=context.getDBContext();
		// category then user go in the string array, and companyId then attributeId in the int
		// array. The interleaving of the signature is not kept.
		String [] stringParams = { category,  user };
		int   [] intParams    = { companyId, attributeId};
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_SUBTREE_WITH_ATTRIB,intParams,stringParams);
		return query;
	}
    
    /**-------------------------------------------------------------------------------------------
	*   gets the set of objects contained in the given category (level)
	* of the document hierarcy 
     */
    public static String[][] getDocStoreSelectedSubtree(
    		final AustinContext context,
            int companyId,
            String category ,
            String getSelectedSubtree
            ) throws AustinException
	{
		IQuery query = getDocStoreSelectedSubtreeQ(context, companyId, category, getSelectedSubtree);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreSelectedSubtreeQ(
    		final AustinContext context,
            int companyId,
            String category ,
            String getSelectedSubtree
            )
	{
		DBContext dbc=context.getDBContext();
		// getSelectedSubtree is a String value. It is placed second in the string array, after
		// category.
		String [] stringParams = { category,  getSelectedSubtree };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_SELECTED_SUBTREE,intParams,stringParams);
		return query;
	}
    
  	/**-------------------------------------------------------------------------------------------
	*   gets the set of files in the given directory
	* with the given file name (or pattern)
     */
    public static String[][] getDocStoreFilesInDir(
    		final AustinContext context,
            int companyId,
            String dirpath,
            String fname) throws AustinException
    {
		IQuery query = getDocStoreFilesInDirQ(context,companyId,dirpath,fname);
		String[][] data = (String[][]) query.execute();
		return data;
    }
    public static IQuery getDocStoreFilesInDirQ(
    		final AustinContext context,
            int companyId,
            String dirpath,
            String fname)
    {
		DBContext dbc=context.getDBContext();
		// dirpath then fname in the string array, with companyId alone in the int array.
		String [] stringParams = { dirpath , fname };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_FILES_IN_DIR,intParams,stringParams);
		return query;
    } 
    
  	/**-------------------------------------------------------------------------------------------
	*   Get the files in a directory, with privileges.
     */
    public static String[][] getDocStoreFilesInDirWithPriv(
    		final AustinContext context,
            int companyId,
            String path,
            String dirpath
            ) throws AustinException
	{
		IQuery query = getDocStoreFilesInDirWithPrivQ(context,  companyId, path, dirpath);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreFilesInDirWithPrivQ(
    		final AustinContext context,
            int companyId,
            String path,
            String dirpath
            )
	{
		DBContext dbc=context.getDBContext();
		// path comes before dirpath. Both are strings, so swapping them at the call site compiles
		// and goes unnoticed.
		String [] stringParams = { path,  dirpath };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV,intParams,stringParams);
		return query;
	}
    
    
	
    /**
     * Unlike its neighbours, this method takes dirPath before companyId. That order does not reach
     * the query: companyId goes in the int array, and dirPath then orderby go in the string array.
     */
    public static String[][] getDocStoreDirsInDir(
    		final AustinContext context,
            String dirPath,
            int companyId,
            String orderby
            ) throws AustinException
	{
		IQuery query = getDocStoreDirsInDirQ(context, dirPath,companyId, orderby);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreDirsInDirQ(
    		final AustinContext context,
            String dirPath,
            int companyId,
            String orderby
            )
	{
		DBContext dbc=context.getDBContext();
		// dirPath then orderby. orderby is passed as a plain string value like the others.
		String   [] stringParams = { dirPath, orderby };
		int      [] intParams    = { companyId };
		IQuery   query           = dbc.newQuery(QueryXML.GET_DOC_STORE_DIRS_IN_DIR,intParams,stringParams);
		return query;
	}
    
    
	/**-------------------------------------------------------------------------------------------
	*   gets the real files of the document store for a given company
     */
    public static String[][] getDocStoreRealFiles(
    		final AustinContext context,
            int companyId
            ) throws AustinException
	{
		IQuery query = getDocStoreRealFilesQ(context,companyId);
		 String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getDocStoreRealFilesQ(
	 		final AustinContext context,
	 		int companyId
	         )
		{
			DBContext dbc=context.getDBContext();
			// Only companyId is passed; the string array is null.
			int   [] intParams    = { companyId };
			IQuery query = dbc.newQuery(QueryXML.GET_DOC_STORE_REAL_FILES,
								  intParams,null);
			return query;
		}
	 

     /**----------------------------------------------------------------------------------------
     * Gets a list of spec attributes for a given spec id / version
     * @param specId
     * @param specVersion
     */
    public static String[][] getSpecAttribBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion
            ) throws AustinException
	{
		IQuery query = getSpecAttribBySpecIdVersionQ(context, companyId,specId,specVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
     public static IQuery getSpecAttribBySpecIdVersionQ(
     		final AustinContext context,
             int companyId,
             int specId,
             int specVersion
             )
 	{
 		DBContext dbc=context.getDBContext();
 		// companyId, specId, specVersion; the string array is null.
 		int   [] intParams    = { companyId, specId, specVersion };
 		IQuery query = dbc.newQuery(QueryXML.GET_SPEC_ATTRIB_BY_SPEC_ID_VERSION, intParams,null);
 		return query;
 	}
    /**----------------------------------------------------------------------------------------
     * Gets a list of node attributes for a given spec id / version, for the specified node.
     */
    public static String[][] getNodeAttribBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion,
            int nodeId,
            int nodeVersion
            ) throws AustinException
	{
		IQuery query = getNodeAttribBySpecIdVersionQ(context, companyId,specId, specVersion, nodeId, nodeVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
     public static IQuery getNodeAttribBySpecIdVersionQ(
     		final AustinContext context,
             int companyId,
             int specId,
             int specVersion,
             int nodeId,
             int nodeVersion
             )
 	{
 		DBContext dbc=context.getDBContext();
 		// specId and specVersion come before nodeId and nodeVersion. All five are int, so mixing
 		// up the spec and node pairs compiles.
 		int   [] intParams    = { companyId, specId, specVersion, nodeId, nodeVersion };
 		IQuery query = dbc.newQuery(QueryXML.GET_NODE_ATTRIB_BY_SPEC_ID_VERSION, intParams,null);
 		return query;
 	}
     /**----------------------------------------------------------------------------------------
     * Gets the nodes for a given spec id / version and node
     */
    public static String[][] getNodesBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion,
            int nodeId,
            int nodeVersion
            ) throws AustinException
	{
		IQuery query = getNodesBySpecIdVersionQ(context, companyId,specId, specVersion,nodeId, nodeVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
     public static IQuery getNodesBySpecIdVersionQ(
     		final AustinContext context,
             int companyId,
             int specId,
             int specVersion,
             int nodeId,
             int nodeVersion
             )
 	{
 		DBContext dbc=context.getDBContext();
 		// Same five-int order as getNodeAttribBySpecIdVersionQ.
 		int   [] intParams    = { companyId, specId, specVersion, nodeId, nodeVersion };
 		IQuery query = dbc.newQuery(QueryXML.GET_NODES_BY_SPEC_ID_VERSION, intParams,null);
 		return query;
 	}
     /**----------------------------------------------------------------------------------------
     * Gets the node hierarchy for a given spec id / version
     * @param specId - the spec id to check against
     * @param specVersion - the spec version to check against
     */
    public static String[][] getNodeHierarchyBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion
            ) throws AustinException
	{
		IQuery query = getNodeHierarchyBySpecIdVersionQ(context, companyId,specId, specVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getNodeHierarchyBySpecIdVersionQ(
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion
            )
	{
		DBContext dbc=context.getDBContext();
		// Same three-int order as getSpecAttribBySpecIdVersionQ.
		int   [] intParams    = { companyId, specId, specVersion };
		IQuery query = dbc.newQuery(QueryXML.GET_NODE_HIERARCHY_BY_SPEC_ID_VERSION, intParams,null);
		return query;
	}
    
    
    /**
     * This method will return the specs for a given company, spec type and status
     * @param companyId the user company
     * @param userId the id of the logged in user
     * @param type the type of the spec
     * @param status the status of the spec
     */
    public static String[][] getSpecsByCompanyAndType(
    		final AustinContext context,
        int companyId, 
        int userId,  
        String type,   
        String status
        ) throws AustinException
    {
		IQuery query = getSpecsByCompanyAndTypeQ(context, companyId,userId, type, status);
		String[][] data = (String[][]) query.execute();
		return data;
    }
    public static IQuery getSpecsByCompanyAndTypeQ(
    		final AustinContext context,
        int companyId, 
        int userId,  
        String type,   
        String status
        )
	{
		DBContext dbc=context.getDBContext();
        // type then status in the string array; companyId then userId in the int array.
        String [] stringParams = { type, status };  
        int    [] intParams    = { companyId, userId };
		IQuery query = dbc.newQuery(QueryXML.GET_SPECS_BY_COMPANY_AND_TYPE, intParams,stringParams);
		return query;
	}
    
   
	public static String[][] getSpecsByCompanyTypeAndAlpha(
			final AustinContext context,
			int companyId,
			int userId,
			String type,
			String alphaFrom,
			String alphaTo
    )throws AustinException
	{
		   IQuery query = getSpecsByCompanyTypeAndAlphaQ(context, companyId,userId,type,alphaFrom,alphaTo);
		   String[][] data = (String[][]) query.execute();
		return data;
	} 
    public static IQuery getSpecsByCompanyTypeAndAlphaQ(
    		final AustinContext context,
            int companyId,
            int userId,
            String type,
            String alphaFrom,
            String alphaTo
            )
   {
       DBContext dbc=context.getDBContext();
       // alphaFrom and alphaTo follow type in the string array. Reversing the two ends still
       // compiles, because all three are strings.
       String [] stringParams = { type, alphaFrom, alphaTo };      
       int    [] intParams    = { companyId, userId };

       IQuery query = dbc.newQuery(QueryXML.GET_SPECS_BY_COMPANY_TYPE_AND_ALPHA,intParams,stringParams);
       return query;
   }
    
  
    public static String[][] getSpecsByCompanyTypeAndOther(
    		final AustinContext context,
        int companyId,
        int userId,
        String type,
        String other) throws AustinException
    {
		IQuery query = getSpecsByCompanyTypeAndOtherQ(context, companyId,userId,type,other);
		String[][] data = (String[][]) query.execute();
		return data;
    }
    public static IQuery getSpecsByCompanyTypeAndOtherQ(
    		final AustinContext context,
        int companyId,
        int userId,
        String type,
        String other)
	{
        DBContext dbc=context.getDBContext();
        // type then other in the string array; companyId then userId in the int array.
        String [] stringParams = { type, other };       
        int    [] intParams    = { companyId, userId };

		IQuery query = dbc.newQuery(QueryXML.GET_SPECS_BY_COMPANY_TYPE_AND_OTHER, intParams,stringParams);
        return query;
	}
	
	/**
	 * Runs one update statement and returns its row count. It does not call the other next-version
	 * updates, so callers that need all of them must call each one.
	 */
	public static int updateSpaNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // specId is last here, while the spec reads put it right after companyId. All five
        // next-version updates use this same order of companyId, currVersion, nextVersion, specId.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_SPA_NEXT_VERSION, 
        		intParams, null);
        // The affected-row count is passed straight back. Nothing here treats zero rows as an
        // error, so callers decide what an unmatched update means.
        return  rowsAffected;
	}
	public static int updateNodNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOD_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	public static int updateNoaNextVersion(	   
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOA_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	
	public static int updateNohParentNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOH_PARENT_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	public static int updateNohChildNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOH_CHILD_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	public static int updateNohNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOH_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	
	
	public static String[][] getSpecUseCountInCsa(
			final AustinContext context,
        String   specId,
        String   version) throws AustinException
	{
		  IQuery query = getSpecUseCountInCsaQ(context, specId,version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInCsaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{
	           DBContext dbc=context.getDBContext();
	           // specId and version are strings here, and the int array is null, so every value
	           // goes through the string array. The Csm, Ogt, Fee and Syn variants instead take an
	           // int specId and no version.
	           String [] stringParams = { specId, version };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CSA,null,
	                                       stringParams);
	     return query;
	}
	
	
	
	
	
	public static String[][] getSpecUseCountInCsm(
			final AustinContext context,
        int   specId) throws AustinException
	{
		  IQuery query = getSpecUseCountInCsmQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInCsmQ(
			 final AustinContext context,
		        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CSM,intParams,null);

	     return query;
	}
	
	
	
	
	
	
	
	
	

	
	
	
	
	public static String[][] getSpecUseCountInCaa(
			final AustinContext context,
        String   specId,
        String   version) throws AustinException
	{
		  IQuery query = getSpecUseCountInCaaQ(context,specId,version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInCaaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{

	           DBContext dbc=context.getDBContext();
	           // Same string-only form as getSpecUseCountInCsaQ: no int array, and specId before
	           // version.
	           String [] stringParams = { specId, version };    
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CAA,null,
	                                       stringParams);
	     return query;
	}
	
	
	
	

	
	public static String[][] getSpecUseCountInCta(
			final AustinContext context,
        String   specId,
        String   version)throws AustinException
	{
		  IQuery query = getSpecUseCountInCtaQ(context, specId,version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInCtaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{

	           DBContext dbc=context.getDBContext();
	           // Same string-only form as getSpecUseCountInCsaQ: no int array, and specId before
	           // version.
	           String [] stringParams = { specId, version };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CTA,null,
	                                       stringParams);
	     return query;
	}
	
	
	
	
	
	
	
	public static String[][] getSpecUseCountInOgt(
			final AustinContext context,
        int   specId) throws AustinException
	{
		  IQuery query = getSpecUseCountInOgtQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInOgtQ(
			 final AustinContext context,
		        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_OGT,intParams,null);

	     return query;
	}
	
	
	
	
	
	
	

	public static String[][] getSpecUseCountInFee(
			final AustinContext context,
        int   specId)throws AustinException
	{
		  IQuery query = getSpecUseCountInFeeQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInFeeQ(
				final AustinContext context,
	        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_FEE,intParams,null);

	     return query;
	}
	
	

	
	public static String[][] getSpecUseCountInSyn(
			final AustinContext context,
        int   specId) throws AustinException
	{
		  IQuery query = getSpecUseCountInSynQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInSynQ(
				final AustinContext context,
	        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_SYN,intParams,null);

	     return query;
	}
	
	
	
	



	
	
	
	public static String[][] getSpecUseCountInDoa(
			final AustinContext context,
        String   specId,
        String   version) throws AustinException
	{
		  IQuery query = getSpecUseCountInDoaQ(context, specId, version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInDoaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{
         DBContext dbc=context.getDBContext();
         // Same string-only form as getSpecUseCountInCsaQ: no int array, and specId before
         // version.
         String [] stringParams = { specId, version };
   
         IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_DOA,null,
                                     stringParams);
        return query;
	}
	
	
	
	 
	public static String[][] getSpecUseCountInObm(
    		final AustinContext context,
            int companyId,        
            String moduleType,
            int userId,
            String objName) throws AustinException
	{
		  IQuery query = getSpecUseCountInObmQ(context,companyId,moduleType,userId,objName);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInObmQ(
	    		final AustinContext context,
	            int companyId,        
	            String moduleType,
	            int userId,
	            String objName)
	 {
		      DBContext dbc=context.getDBContext();
		      // The signature interleaves ints and strings. They are split here, so moduleType
		      // then objName go in the string array, and companyId then userId in the int array.
		      String [] stringParams = { moduleType,  objName};
		      int    [] intParams ={companyId, userId };    
		      IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_OBM,intParams,stringParams);
		     return query;
	 }	
	
	
	public static String[][] getSubSpecUseCount(
			final AustinContext context,
            int specId,
            int nodeId
            ) throws AustinException
	{
		IQuery query = getSubSpecUseCountQ(context,specId,nodeId);
		 String[][] data = (String[][]) query.execute();
		 return data;
	}
	 public static IQuery getSubSpecUseCountQ(
				final AustinContext context,
		        int specId,
		        int nodeId
		        )
	 {
      DBContext dbc=context.getDBContext();
      // No company id is passed; the lookup uses only specId and then nodeId.
      int    [] intParams    = { specId, nodeId };  
      IQuery query = dbc.newQuery(QueryXML.GET_SUB_SPEC_USE_COUNT,intParams,null);
      return query;
	 }
	
	public static String[][] getSubSpecPkeyUseCount(
			final AustinContext context,
            int specId,
            int nodeId
            ) throws AustinException
	{
		IQuery query = getSubSpecPkeyUseCountQ(context,specId,nodeId);
		 String[][] data = (String[][]) query.execute();
		 return data;
	}
	 public static IQuery getSubSpecPkeyUseCountQ(
			 final AustinContext context,
		        int specId,
		        int nodeId
		        )
	 {
	     DBContext dbc=context.getDBContext();
        // No company id is passed; the lookup uses only specId and then nodeId.
        int    [] intParams    = { specId, nodeId };
        IQuery query = dbc.newQuery(QueryXML.GET_SUB_SPEC_PKEY_USE_COUNT,intParams,null);
        return query;
	 }
    
    /**----------------------------------------------------------------------------------------
    * returns the max noh version for a given spec id / version
    * @param specId
    * @param version
    * @return max version number
    */    
    public static String[][] getMaxNohVersionBySpecId(
    		final AustinContext context,
            int companyId,
            int specId,
            int version) throws AustinException
	{
		// The maximum comes back as text inside the String[][] grid. Callers must pick out the
		// cell and parse it themselves.
		IQuery query = getMaxNohVersionBySpecIdQ(context,companyId,specId,version);
		String[][] data=(String[][]) query.execute();
		return data;
	}
    public static IQuery getMaxNohVersionBySpecIdQ(
    		final AustinContext context,
            int companyId,
            int specId,
            int version
            )
	{
        DBContext dbc=context.getDBContext();
        // companyId, specId, version; only ints are passed.
        int    [] intParams    = { companyId, specId, version };
        IQuery query = dbc.newQuery(QueryXML.GET_MAX_NOH_VERSION_BY_SPEC_ID,intParams,null);
        return query;
	}
    /**----------------------------------------------------------------------------------------
    * returns the owning spec id for a given node id / version
    * @param parentId
    * @param version
    */    
    public static String[][] getOwningSpecIdForNodeId(
    		final AustinContext context,
            int companyId, 
            int parentId,
            int version) throws AustinException
	{
		IQuery query = getOwningSpecIdForNodeIdQ( context, companyId,parentId,version);
		 String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getOwningSpecIdForNodeIdQ(
    		final AustinContext context,
            int companyId, 
            int parentId,
            int version
           )
	{
         DBContext dbc=context.getDBContext();
         // The node is identified by parentId together with version, within companyId.
         int    [] intParams    = { companyId, parentId, version };
         IQuery query = dbc.newQuery(QueryXML.GET_OWNING_SPEC_ID_FOR_NODE_ID,intParams,null);
         return query;
	}
    /**
    * returns all the children of a given node within the given parameters
    */
    public static String[][] getAllChildrenForNodeId(
    		final AustinContext context,
            int companyId,
            int parentId,
            int currentNodeId, 
            int specId,
            int version,
            int flag, 
            int startLetter,
            int groupIndex,
            int equalsComparisonOff) throws AustinException
	{
		IQuery query = getAllChildrenForNodeIdQ( context, companyId, parentId,currentNodeId, 
				specId, version, flag, startLetter, groupIndex, equalsComparisonOff);
		String[][] data = (String[][]) query.execute();
		return data;
	}
   public static IQuery getAllChildrenForNodeIdQ(
		   final AustinContext context,
            int companyId,
            int parentId,
            int currentNodeId, 
            int specId,
            int version,
            int flag, 
            int startLetter,
            int groupIndex,
            int equalsComparisonOff
           )
	{
     DBContext dbc=context.getDBContext();
  
     // Nine ints in the same order as the signature. newQuery receives only this array, so its
     // order is the only link between these parameter names and the query's values. Every value is
     // an int, so swapping startLetter and groupIndex, or flag and version, still compiles and
     // goes unnoticed.
     int [] intParams = { companyId, parentId,currentNodeId, 
    		 specId, version, flag, startLetter, groupIndex, equalsComparisonOff };

     IQuery query = dbc.newQuery(QueryXML.GET_ALL_CHILDREN_FOR_NODE_ID,
    		 intParams,null);
    
     return query;
	}

   /**
    * gets the order gateway position for a given cart
    */
   public static String[][] orderGatewayGetpos(
		   		final AustinContext context,
	            int cartId
	           ) throws AustinException
	{
	   IQuery query = orderGatewayGetposQ(context,cartId);
	   String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery orderGatewayGetposQ(
    		final AustinContext context,
            int cartId
            )
	{
     DBContext dbc=context.getDBContext();
     // Only the cart id is passed. Unlike most queries here, there is no company id.
     int [] intParams = { cartId };
     IQuery query = dbc.newQuery(QueryXML.ORDER_GATEWAY_GETPOS,
    		 intParams,null);
     return query;
	}

    public static String[][] getLineNumberByPoCompany(
    		final AustinContext context,
            int lineId,
            int companyId
           ) throws AustinException
	{
		IQuery query = getLineNumberByPoCompanyQ( context,  lineId, companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getLineNumberByPoCompanyQ(
	 		final AustinContext context,
	        int lineId,
	        int companyId
	        )
	{
		DBContext dbc=context.getDBContext();
		// lineId comes before companyId. Both are int, so a swap at the call site compiles.
		int    [] intParams    = { lineId, companyId };
	    IQuery query = dbc.newQuery(
	    		QueryXML.GET_LINE_NUMBER_BY_PO_COMPANY,intParams,null);
	    return query;
	} 
	 public static String[][] getLineNumberByCartCompany(
	 		final AustinContext context,
	        int lineId,
	        int companyId
	       ) throws AustinException
	{
	   IQuery query=getLineNumberByCartCompanyQ(context,lineId, companyId);
	    String[][] data = (String[][]) query.execute();
	   return data;
	}
	 public static IQuery getLineNumberByCartCompanyQ(
	 		final AustinContext context,
	        int lineId,
	        int companyId
	        )
	{
     DBContext dbc=context.getDBContext();
     // lineId comes before companyId, as in getLineNumberByPoCompanyQ.
     int    [] intParams    = { lineId, companyId };
     IQuery query = dbc.newQuery(
    		QueryXML.GET_LINE_NUMBER_BY_CART_COMPANY,intParams,null);
	    return query;
	}

	/*
	 * The class makes it easy to run the common database quieries. It keeps the complexities of creating 
	 * a query and how to setup parameters and returning the resultset. 
	 */


	/**
	 * Queries the po exports that are defaulted towards the object groups and the performer as well
	 * @param context Context
	 * @param cmpId Company id
	 * @param groupId Group id
	 * @param typeId ObjectType
	 * @param objectGroup Object group
	 * @throws AustinException austin exception
	 * @return String[][] of po exports
	 */
  public static String[][] getPoExportsObjectGroup(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) throws AustinException{
		// The result of the plain execute() is cast to String[][]. If execute returns another
		// type, the cast throws ClassCastException at this point. Every String[][] wrapper in this
		// class relies on the same cast.
		return (String[][])getPoExportsObjectGroupQ(context, cmpId, groupId, typeId, objectGroup).execute();
	}
  
  /**
   * Builds the query without running it, so a caller can execute it later or with its own result
   * processor. Each ...Q method in this class follows this shape, and its public twin only adds
   * execute() and a cast.
   */
  public static IQuery getPoExportsObjectGroupQ(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) {
		// Values reach newQuery by position within each array. Strings and integers go in separate
		// arrays, so objectGroup fills the only string position, and the order inside each array
		// is what decides which value lands where.
		String strParams[] = new String[]{
	      objectGroup
	  };
		
		// cmpId, groupId, typeId in that order. Swapping elements compiles without complaint but
		// hands each value to a different position of the query.
		int intParams[] = new int[]{
			  cmpId,
			  groupId,
			  typeId
		};
	    // The QueryXML constant picks the query, and the int and string arrays must match it in
	    // count and order.
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PO_EXPORTS_OBJECT_GROUP, intParams, strParams);		    
		return query;
	}
	
	/**
	 * Queries the order imports that are defaulted towards the object groups and the performer as well
	 * @param context Context
	 * @param cmpId Company id
	 * @param groupId Group id
	 * @param typeId ObjectType
	 * @param objectGroup Object group
	 * @throws AustinException austin exception
	 * @return String[][] of order imports
	 */
  public static String[][] getOrderImportsObjectGroup(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) throws AustinException{
		return (String[][])getOrderImportsObjectGroupQ(context, cmpId, groupId, typeId, objectGroup).execute();
	}
  
  /**
   * Same argument shape and order as getPoExportsObjectGroupQ; only the QueryXML constant differs.
   */
  public static IQuery getOrderImportsObjectGroupQ(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) {
		String strParams[] = new String[]{
	      objectGroup
	  };
		
		int intParams[] = new int[]{
			  cmpId,
			  groupId,
			  typeId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_ORDER_IMPORTS_OBJECT_GROUP, intParams, strParams);		    
		return query;
	}
	
	
	
	/**
	 * Returns the number of purchase orders containing a customer attribute
	 * @param context Context to be used
	 * @param cmpId Company Id
	 * @param attrName Attribute Name
	 * @param attrValue Attribute Value
	 * @param attrStartDate Searched value must be greater than or equal to this date
	 * @param attrEndDate Searched value must be less than or equal to this date
	 * @throws AustinException If the query fails
	 * @return int Count of orders
	 */
	public static int getPoCountWithCustomerAttribValue(AustinContext context, int cmpId, String attrName, String attrValue, String attrStartDate, String attrEndDate) throws AustinException{
		// The count is read from element 0 of the array the Int1DProcessor yields. If that array
		// is empty, the index raises ArrayIndexOutOfBoundsException, which is not an
		// AustinException and so is not covered by the declared throws clause. If execute returns
		// something other than an int[], the cast fails with ClassCastException.
		return ((int[])getPoCountWithCustomerAttribValueQ(context, cmpId, attrName, attrValue, attrStartDate, attrEndDate).execute(Int1DProcessor.inst(true)))[0];
	}
  
  public static IQuery getPoCountWithCustomerAttribValueQ(AustinContext context, int cmpId, String attrName, String attrValue, String attrStartDate, String attrEndDate) {
		// All four values travel as strings. attrStartDate and attrEndDate are not formatted here,
		// so callers must already pass them in the text form the query compares against. Methods
		// that take a Date, such as getScheduleByIdForUpdateQ and getCaHistoryByDatesQ, format
		// through the date context instead.
		String strParams[] = new String[]{
	      attrName,
		attrValue,
		attrStartDate,
		attrEndDate
	  };
		
		int intParams[] = new int[]{
			  cmpId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PO_COUNT_WITH_CUSTOMER_ATTRIB_VALUE, intParams, strParams);		    
		return query;
	}
	
	
  
  /**
   * Gets the parent organizations of a given organization
   * 
   * @param context Context for database objects
   * @param cmpId Company Id to which the organization belongs
   * @param orgId ID of the organization for which the parent organizations need to be given
   * @return String[][] of orgId and name
   * @throws AustinException When something goes wrong
   */  
	public static String[][] getParentOrgs(AustinContext context, int cmpId, int orgId) throws AustinException{
	  return (String[][])getParentOrgsQ(context, cmpId, orgId).execute();
	}

  public static IQuery getParentOrgsQ(AustinContext context, int cmpId, int orgId) {
    int intParams[] = new int[]{
      cmpId,
      orgId
    };
    // null in place of the string array means this query receives integer values only.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PARENT_ORGS, intParams, null);
    return query;
  }
  
  
	/**
	 * Returns the performances for the given date range and profiles
	 * @param context Context for database facilities
	 * @param cmpId Company Id based on which the profile list is sent
	 * @param userId Returns only thos erecords where this user performed actions
	 * @param startDate Start Date for the date range in which actions are performed
	 * @param endDate End Date for the date range in which actions are performed
	 * @throws AustinException When something goes wrong during getting connection or querying
	 * @return String[][] of Profile names
	 */
	public static String[][] getPerfProfileList(AustinContext context, int cmpId, int userId, String startDate, String endDate) throws AustinException{
		return (String[][])getPerfProfileListQ(context, cmpId, userId, startDate, endDate).execute();
	}

  public static IQuery getPerfProfileListQ(AustinContext context, int cmpId, int userId, String startDate, String endDate) {
		// startDate and endDate are plain strings passed through unformatted, in that order.
		// Callers supply the date text themselves.
		String strParams[] = new String[]{
			  startDate,
			  endDate
		};
		
		// cmpId first, then userId; the string dates sit in their own array, so their order is
		// independent of this one.
		int intParams[] = new int[]{
			  cmpId,
			  userId
	  };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_LIST, intParams, strParams);
    return query;
  }
	
	/**
	 * Deletes all the matching profiles
	 * @param context Context
	 * @param cmpId Company id based on which to delete
	 * @param profileName Profile name which is also a key to the data
	 * @throws AustinException calls executeUpdate
	 * @return int The number of rows this method returns
	 */
	public static int delPerfProfiles(AustinContext context, int cmpId, String profileName) throws AustinException{
		// profileName is the only string value and cmpId the only integer, so together they decide
		// which profiles are deleted.
		String strParams[] = new String[]{
			  profileName
		  };	
		int[] intParams = new int[]{
			  cmpId
		  };
		
		// Runs the statement at once through executeUpdate rather than building an IQuery. The
		// return value is the row count executeUpdate reports, so 0 means nothing matched.
		return context.getDBContext().executeUpdate(QueryXML.DEL_PERF_PROFILES, intParams, strParams);
	}
	
	/**
	 * Purges all the profiles
	 * @param context Context
	 * @throws AustinException calls executeUpdate
	 * @return int The number of rows this method returns
	 */
	public static int purgePerfProfiles(AustinContext context) throws AustinException{
		// Both arrays are null, so no caller-supplied value narrows this statement to a company,
		// user or profile.
		return context.getDBContext().executeUpdate(QueryXML.PURGE_PERF_PROFILES, null, null);
	}
	
	/**
	 * Gets the Finished profile details with CMP_ID, USER_ID, PROFILE_NAME, RECS, PAGES, EXCP_TYPJ, EXCP_MSG
	 * @param context Context connect to the database
	 * @param profileId The Profile id which identifies a profile
	 * @throws AustinException If the query fails
	 * @return String[][] profile details with CMP_ID, USER_ID, PROFILE_NAME, RECS, PAGES, EXCP_TYPJ, EXCP_MSG
	 */
	public static String[][] getPerfProfile(AustinContext context, int profileId) throws AustinException{
		return (String[][])getPerfProfileQ(context, profileId).execute();
	}

  public static IQuery getPerfProfileQ(AustinContext context, int profileId) {
    int intParams[] = new int[]{
        profileId
      };
    // profileId is the only value bound. No company id is sent, so the lookup is not narrowed by
    // company from this side.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE, intParams, null);
    return query;
  }

  /**
	 * Gets the finished Profile details which match the provided schedule index
	 * @param context Context to the database
	 * @param schId Schedule index
	 * @throws AustinException If the query fails
	 * @return String[][] of PROFILE_ID, CMP_ID, USER_ID, PROFILE_NAME, SCHEDULE_ID
	 */
	public static String[][] getPerfProfileByScheduleIndex(AustinContext context, int schId) throws AustinException{
		return (String[][])getPerfProfileByScheduleIndexQ(context, schId).execute();
	}

  public static IQuery getPerfProfileByScheduleIndexQ(AustinContext context, int schId) {
    int intParams[] = new int[]{
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_BY_SCHEDULE_INDEX, intParams, null);
    return query;
  }
  
  	/**
	 * Gets the profile summary. This method returns string[][] which has the folowing columns: RUNS, QUERIES, CMPS
	 * @param context Context for database facilities
	 * @param cmpId Company id based on which to check for these details
	 * @param userId User Id for whom it should return the profile
	 * @throws AustinException If the query fails
	 * @return String[][] of the following columns: RUNS, QUERIES, CMPS
	 */
	public static String[][] getPerfProfileSummary(AustinContext context, int cmpId, int userId) throws AustinException{
		return (String[][])getPerfProfileSummaryQ(context, cmpId, userId).execute();
	}

  public static IQuery getPerfProfileSummaryQ(AustinContext context, int cmpId, int userId) {
    int intParams[] = new int[]{
        cmpId,
        userId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_SUMMARY, intParams, null);
    return query;
  }

  /**
	 * Gets the page list. This methodreturns string[][]  which has the following columns, PAGE_NAME, CNT, RECS, EXCEPTIONS
	 * @param context Context for database
	 * @throws AustinException If the query fails
	 * @return String[][] of the following columns, PAGE_NAME, CNT, RECS, EXCEPTIONS
	 */
	public static String[][] getPerfPageList(AustinContext context) throws AustinException{
		return (String[][])getPerfPageListQ(context).execute();
	}

  public static IQuery getPerfPageListQ(AustinContext context) {
    // No values are bound; the query runs with nothing beyond what its own definition holds.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PAGE_LIST, null, null);
    return query;
  }

  /**
	 * Gets the Company summary . Each of the return string[] contains the following cols
	 * PROFILE_ID, CMP_ID, COUNT[ID], RECS, PAGES, SUM[t.WALL_TIME]
	 * @param context Context for database facilities
	 * @throws AustinException If the query fails
	 * @return String[][] PROFILE_ID, CMP_ID, COUNT[ID], RECS, PAGES, SUM[t.WALL_TIME]
	 */
	public static String[][] getPerfCmpList(AustinContext context) throws AustinException{
		return (String[][])getPerfCmpListQ(context).execute();
	}

  public static IQuery getPerfCmpListQ(AustinContext context) {
    // No values are bound, so the result covers whatever the query itself selects, not one
    // company.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_CMP_LIST, null, null);
    return query;
  }
  
  /**
	 * Gets the id from the Schedule detail table, based on the search conditions
	 * @param context Represents a connection to the database from a pool
	 * @param scheduleIndex SCHEDULE_INDEX, key for a schedule
	 * @param jobId Id of the import/export job to be executed
	 * @throws AustinException If the query fails
	 * @return int[] Id from the Schedule detail table
	 */
	public static int [] getSchDetailBySchIndex(AustinContext context, int scheduleIndex, int jobId) throws AustinException{
		// Unlike the count methods, the processor comes from inst() rather than inst(true), and
		// the whole int[] is handed back. No element is indexed here, so the caller must cope with
		// a result of any length.
		return (int [])getSchDetailBySchIndexQ(context, scheduleIndex, jobId).execute(Int1DProcessor.inst());
	}
  
	public static IQuery getSchDetailBySchIndexQ(AustinContext context, int scheduleIndex, int jobId) {
    int intParams[] = new int[]{
        scheduleIndex,
        jobId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_DETAIL_BY_SCH_INDEX, intParams, null);
    return query;
  }

  /**
	 * Gets All records matching the schId from ODW_SCHEDULE middle and pad with RUN_ID, JOB_IDDATE. Then
	 * float these results with a UNION.
	 * Float these results with a UNION all the records matching schId from ODW_SCHEDULE_HISTORY last record padded with JOB_ID, DATE_FINISHED
	 * @param context Context
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param jobId Job Id
	 * @param schId Schedule Id
	 * @throws AustinException If the query fails
	 * @return String[][] of the following columns RUN_ID, JOB_ID, "DATE" PROGRESS_MSG, PROGRESS_NUMBER
	 * 
	 */
	public static String[][] getSchProgressAvgByJobId(AustinContext context, int cmpId, int userId, int jobId, int schId) throws AustinException{
		return (String[][])getSchProgressAvgByJobIdQ(context, cmpId, userId, jobId, schId).execute();
	}

  public static IQuery getSchProgressAvgByJobIdQ(AustinContext context, int cmpId, int userId, int jobId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        jobId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_AVG_BY_JOB_ID, intParams, null);
    return query;
  }
	
	/**
	 * Gets All records matching the schId from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, and leave JOB_ID N/A, and DATE_FINISHED to be DATE
	 * Float these results with a UNION  with a UNION all the recordS matching the schId from ODW_SCHEDULE_HISTORY( pad filed empty)
	 * @param context Context that represents a database connection from a pool
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param schId Schedule Id
	 * @throws AustinException If the query fails
	 * @return String[][] RUN_ID, JOB_ID, "DATE" PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressAvgBySchId(AustinContext context, int cmpId, int userId, int schId) throws AustinException{
		return (String[][])getSchProgressAvgBySchIdQ(context, cmpId, userId, schId).execute();
	}
  
  public static IQuery getSchProgressAvgBySchIdQ(AustinContext context, int cmpId, int userId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_AVG_BY_SCH_ID, intParams, null);
    return query;
  }

  /**
	 * Gets All records matching the JOB_ID from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, and leave DATE_FINISHED to be DATE
	 * Float these results with a UNION all the recordS matching the JOB_ID from ODW_SCHEDULE_HISTORY( pad filed empty)
	 * @param context Context
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param jobId Job Id
	 * @param schId Schedule Id
	 * @throws AustinException If the query fails
	 * @return String[][] RUN_ID, JOB_ID, "DATE" DATE_FINISHED, PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressByJobId(AustinContext context, int cmpId, int userId, int jobId, int schId) throws AustinException{
		return (String[][])getSchProgressByJobIdQ(context, cmpId, userId, jobId, schId).execute();
	}

  public static IQuery getSchProgressByJobIdQ(AustinContext context, int cmpId, int userId, int jobId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        jobId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_BY_JOB_ID, intParams, null);
    return query;
  }
  
	/**
	 * Gets Float these results with a UNION. All records matching the schId from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, VALUE(C.NAME, 'N/A') as JOB_ID", "DATE"  DATE_FINISHED
	 * @param context Context to associate with database
	 * @param cmpId Id of the company
	 * @param userId Id of the user
	 * @param schId Id of the schedule
	 * @throws AustinException If the query fails
	 * @return String[][] Job progress detaisl like RUN_ID, JOB_ID,  DATE_FINISHED, PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressBySchId(AustinContext context, int cmpId, int userId, int schId) throws AustinException{
		return (String[][])getSchProgressBySchIdQ(context, cmpId, userId, schId).execute();
	}
  
  public static IQuery getSchProgressBySchIdQ(AustinContext context, int cmpId, int userId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_BY_SCH_ID, intParams, null);
    return query;
  }
  /**
	 * Gets Float these results with a UNION. All records matching the schedule index from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, VALUE(C.NAME, 'N/A') as JOB_ID", "DATE"  DATE_FINISHED
	 * @param context Context
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param scheduleIndex Schedule index
	 * @throws AustinException If the query fails
	 * @return String[][] RUN_ID, JOB_ID,  DATE_FINISHED, PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressBySchIndex(AustinContext context, int cmpId, int userId, int scheduleIndex) throws AustinException{
		return (String[][])getSchProgressBySchIndexQ(context, cmpId, userId, scheduleIndex).execute();
	}

  public static IQuery getSchProgressBySchIndexQ(AustinContext context, int cmpId, int userId, int scheduleIndex) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        scheduleIndex
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_BY_SCH_INDEX, intParams, null);
    return query;
  }
	
	/**
	 * Gets the next runnable schedule
	 * @param context Context
	 * @throws AustinException If the query fails
	 * @return String[][] of columns SCH_ID, CMP_ID, USER_ID, JOB_ID, EXECUTION_DATE, 
             EXECUTION_TIME, COLLECTION_DATE, COLLECTION_TIME, JOB_TYPE, TIMEZONE, STATUS, 
             RUN_STATUS, RUN_EXCEPTION, SCHEDULE_INDEX, SCHEDULE_INTERVAL_CODE, 
             SKIP_MONDAY, SKIP_TUESDAY, SKIP_WEDNESDAY, SKIP_THURSDAY, SKIP_FRIDAY, 
             SKIP_SATURDAY, SKIP_SUNDAY
	 */
	public static String[][] getNextRunnableSchedule(AustinContext context) throws AustinException{
		return (String[][])getNextRunnableScheduleQ(context).execute();
	}
  
  public static IQuery getNextRunnableScheduleQ(AustinContext context) {
    // No values are bound; which schedule counts as next runnable is decided entirely inside the
    // query.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_NEXT_RUNNABLE_SCHEDULE, null, null);
    return query;
  }

  /**
	 * Gets the collection of Schedule objects with the following columns.
     SCH_ID, CMP_ID, USER_ID, JOB_ID, EXECUTION_DATE, EXECUTION_TIME, COLLECTION_DATE, 
     COLLECTION_TIME, JOB_TYPE, TIMEZONE, STATUS, RUN_STATUS, RUN_EXCEPTION, SCHEDULE_INDEX,
     SCHEDULE_INTERVAL_CODE, SKIP_MONDAY, SKIP_TUESDAY, SKIP_WEDNESDAY, SKIP_THURSDAY,
     SKIP_FRIDAY, SKIP_SATURDAY, SKIP_SUNDAY
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param schId Schedule id
	 * @param execDateTime Execution date and time
	 * @param status Status id
	 * @throws AustinException If the query fails
	 * @return String[][] of columns SCH_ID, CMP_ID, USER_ID, JOB_ID, EXECUCTION_DATE, EXECUTION_TIME, COLLECTION_DATE, COLLECTION_TIME, JOB_TYPE, TIMEZONE, STATUS, RUN_STATUS, RUN_EXCEPTIONS, SCHEDULE_INDEX, SCHEDULE_INTERVAL_CODE, SKIP_MONDAY, SKIP_TUESDAY, SKIP_WEDNESDAY, SKIP_THURSDAY, ZKIP_FRIDAY, SKIP_SATURDAY, SKIP_SUNDAY
	 */
	public static String[][] getScheduleByIdForUpdate(AustinContext context, int cmpId, int schId, Date execDateTime, char status) throws AustinException{
		return (String[][])getScheduleByIdForUpdateQ(context, cmpId, schId, execDateTime, status).execute();
	}

  public static IQuery getScheduleByIdForUpdateQ(AustinContext context, int cmpId, int schId, Date execDateTime, char status) {
    // execDateTime is turned into text by the context's date formatter with seconds, and the
    // status char becomes a one-character string. The formatted date goes first and the status
    // second.
    String strParams[] = new String[]{
        context.getDateContext().formatDateTimeWithSeconds(execDateTime),
        String.valueOf(status)
      };

    // cmpId then schId; these are the only integer values and their order must stay as is.
    int intParams[] = new int[]{
        cmpId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCHEDULE_BY_ID_FOR_UPDATE, intParams, strParams);
    return query;
  }

  /**
	 * Gets the count of statuses that have a particular schedule
	 * @param context Connection to the database
	 * @param cmpId Company Id, based on which to get the status for the schedule
	 * @throws AustinException If the query fails
	 * @return String[][] of columns STATUS, CNT
	 */
	public static String[][] countScheduleStatus(AustinContext context, int cmpId) throws AustinException{
		return (String[][])countScheduleStatusQ(context, cmpId).execute();
	}

  public static IQuery countScheduleStatusQ(AustinContext context, int cmpId) {
    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.COUNT_SCHEDULE_STATUS, intParams, null);
    return query;
  }
	
	/**
	 * Get the status of all the schedules that are currently running, and returns columns like SCH_INDEX, RUN_STATUS, DATE_MODIFIED
	 * @param context Context
	 * @throws AustinException If the query fails
	 * @return String[][] of columns like SCH_INDEX, RUN_STATUS, DATE_MODIFIED
	 */
	public static String[][] getRunningScheduleInfo(AustinContext context) throws AustinException{
		return (String[][])getRunningScheduleInfoQ(context).execute();
	}

  public static IQuery getRunningScheduleInfoQ(AustinContext context) {
    // No values are bound, so the result is not limited to one company or user.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_RUNNING_SCHEDULE_INFO, null, null);
    return query;
  }
	
	/**
	 * Updates a schedule with the given parameters and returns the number of rows updated
	 * @param context Context
	 * @param cancelledStatus STATUS value, to mean cancelled
	 * @param schIndex SCHEDULE_INDEX Index of the schedule that is running 
	 * @throws AustinException Calls executeUpdate
	 * @return Number of rows updated
	 */
	public static int updScheduleWithParams(AustinContext context, String cancelledStatus, String schIndex) throws AustinException{
		// Both values, schIndex included, go as strings, and the int array is null. A schedule
		// index given here must already be text, unlike the int scheduleIndex taken by
		// getSchDetailBySchIndexQ.
		String strParams[] = new String[]{
			  cancelledStatus,
			  schIndex
		  };
		// Returns how many rows the update touched; 0 means no schedule row was updated.
		return context.getDBContext().executeUpdate(QueryXML.UPD_SCHEDULE_WITH_PARAMS, null, strParams);
	}
	
	/**
	 * Gets all the running schedule for the given user and company that belongs to the given user (We assume)
	 * @param context Connects to the database
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @throws AustinException If the query fails
	 * @return String[][] of columns SCH_INDEX, SCH_ID, USER_ID, JOB_ID, JOB_TYPE, RUN_STATUS, DATE_MODIFIED, REPORT_FILENAME, REPORT_INDEX
	 */
	public static String[][] getRunningByUsercmp(AustinContext context, int cmpId, int userId) throws AustinException{
		return (String[][])getRunningByUsercmpQ(context, cmpId, userId).execute();
	}

  public static IQuery getRunningByUsercmpQ(AustinContext context, int cmpId, int userId) {
    int intParams[] = new int[]{
        cmpId,
        userId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_RUNNING_BY_USERCMP, intParams, null);
    return query;
  }
	  
	  /**
	 * Checks in ODW_SCHEDULE_HISTORY, if the job is run and get the details for this job.
	 * @param context Context for database
	 * @param userId User Id, the user who has run the schedule and to make sure that the same user runs this job
	 * @param jobId Job Id of the job whose result is being queried upon
	 * @param cmpId Company Id
	 * @param jobType type of the schedule, interval or interactive or ...
	 * @param cmpId2 Fifth integer parameter of the query
	 * @throws AustinException If the query fails
	 * @return String[][] of columns in SELECT command + REPORT_FILENAME, REPORT_INDEX in ODW_REPORT_AUDIT_LOG table
	 */
	public static String[][] getLastRunForJob(AustinContext context, int userId, int jobId, int cmpId, int jobType, int cmpId2) throws AustinException{
		return (String[][])getLastRunForJobQ(context, userId, jobId, cmpId, jobType, cmpId2).execute();
	}

  /**
   * The integers go in the order userId, jobId, cmpId, jobType, cmpId2, not the cmpId-first order
   * used by most methods here. cmpId and cmpId2 travel as two separate values in the third and
   * fifth positions, so nothing here forces them to be equal.
   */
  public static IQuery getLastRunForJobQ(AustinContext context, int userId, int jobId, int cmpId, int jobType, int cmpId2) {
    int[] intParams = new int[] {
      userId,
          jobId,
          cmpId,
          jobType,
          cmpId2
    };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_LAST_RUN_FOR_JOB, intParams, null);
    return query;
  }
	  
	  /**
	   * Gets the result of the job that has been run by the provided schedule. This method checks the ODW_SCHEDULE_HISTORY table for the details of this schedule.
	   * @param context Context
	   * @param cmpId Company Id
	   * @param userId User Id
	   * @param schId Schedule Id for which the run corresponds
	   * @param jobId Job Id for which the schedule was run
	   * @throws AustinException throws when the query fails
	   * @return String[][] of columns : SCH_INDEX, SCH_ID, USER_ID, JOB_ID, 
  JOB_TYPE, RUN_STATUS, RUN_EXCEPTION, DATE_MODIFIED, REPORT_FILENAME, REPORT_INDEX
	   */
	  public static String[][] getLastRunForSchedule(AustinContext context, int cmpId, int userId, int schId, int jobId) throws AustinException{
		return (String[][])getLastRunForScheduleQ(context, cmpId, userId, schId, jobId).execute();
	}

  public static IQuery getLastRunForScheduleQ(AustinContext context, int cmpId, int userId, int schId, int jobId) {
    // Here cmpId leads, followed by userId, schId and jobId, unlike getLastRunForJobQ where userId
    // comes first. Keep each array in its own order when editing either method.
    int[] intParams = new int[] {
      cmpId,
          userId,
          schId,
          jobId
    };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_LAST_RUN_FOR_SCHEDULE, intParams, null);
    return query;
  }
	  
	  /**
	 * Queries to get the details of the current jobs that were executed for the given job id
	 * @param context Connection to the database
	 * @param jobId Job Id for which the details are retrieved
	 * @throws AustinException Thrown when the query fails
	 * @return String[][] of columns SCH_INDEX, SCH_ID, USER_ID, JOB_ID, JOB_TYPE, RUN_STATUS, RUN_EXCEPTION, DATE_MODIFIED, REPORT_FILENAME, REPORT_INDEX
	 */
	  public static String[][] getCurrentRunForJob(AustinContext context, int jobId) throws AustinException{
        return (String[][])getCurrentRunForJobQ(context, jobId).execute();
  }

  public static IQuery getCurrentRunForJobQ(AustinContext context, int jobId) {
    int[] intParams = new int[] {
        jobId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CURRENT_RUN_FOR_JOB, intParams, null);
    return query;
  }
	  
	/**
	 * Gets the current database time 
	 * @param context Represents a database connection from a pool
	 * @throws AustinException If the query fails
	 * @return String[][] of CURRENT_TIMESTAMP
	 */
	public static String[][] getCurrentDbTime(AustinContext context) throws AustinException{
		return (String[][])getCurrentDbTimeQ(context).execute();
	}

  public static IQuery getCurrentDbTimeQ(AustinContext context) {
    // No values are bound; the time comes from the database side, not from this process.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CURRENT_DB_TIME, null, null);
    return query;
  }
	
  /**
	 * Gets an array of arrays with all the records matching the given cmpId, userId, statusCode, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param statusCode Status of the object requested
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByUserCmpId(AustinContext context, int cmpId, int userId, char statusCode, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByUserCmpIdQ(context, cmpId, userId, statusCode, modifiedFrom, createdFrom).execute();
	}
	
	public static IQuery sccGetByUserCmpIdQ(AustinContext context, int cmpId, int userId, char statusCode, String modifiedFrom, String createdFrom) {
		// statusCode, a char, becomes a one-character string in the first position, ahead of
		// modifiedFrom and createdFrom. The two time strings pass through unformatted.
		String strParams[] = new String[]{
			  String.valueOf(statusCode),
			  modifiedFrom,
		  createdFrom
	  };
	
		  int intParams[] = new int[]{
			  cmpId,
		  userId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_USER_CMP_ID, intParams, strParams);		    
		return query;
	}
	
	/**
	 * Gets an array of arrays with all the records matching the given cmpId, statusCode, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param statusCode Status of the object requested
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByCmpId(AustinContext context, int cmpId, char statusCode, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByCmpIdQ(context, cmpId, statusCode, modifiedFrom, createdFrom).execute();
	}

  public static IQuery sccGetByCmpIdQ(AustinContext context, int cmpId, char statusCode, String modifiedFrom, String createdFrom) {
    // Same string order as sccGetByUserCmpIdQ, but the integer array holds only cmpId, so no user
    // narrows the result.
    String strParams[] = new String[]{
        String.valueOf(statusCode),
        modifiedFrom,
        createdFrom
      };

    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_CMP_ID, intParams, strParams);
    return query;
  }
	
	/**
	 * Gets an array of arrays with all the records matching the given cmpId, userId, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByUserCmpIdNostatus(AustinContext context, int cmpId, int userId, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByUserCmpIdNostatusQ(context, cmpId, userId, modifiedFrom, createdFrom).execute();
	}

  public static IQuery sccGetByUserCmpIdNostatusQ(AustinContext context, int cmpId, int userId, String modifiedFrom, String createdFrom) {
    // Without a status the string array holds two values, so modifiedFrom and createdFrom move up
    // to the first two positions compared with sccGetByUserCmpIdQ.
    String strParams[] = new String[]{
      modifiedFrom,
          createdFrom
    };

    int intParams[] = new int[]{
        cmpId,
        userId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_USER_CMP_ID_NOSTATUS, intParams, strParams);
    return query;
  }
	
	/**
	 * Gets an array of arrays with all the records matching the given cmpId, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByCmpIdNostatus(AustinContext context, int cmpId, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByCmpIdNostatusQ(context, cmpId, modifiedFrom, createdFrom).execute();
	}

  public static IQuery sccGetByCmpIdNostatusQ(AustinContext context, int cmpId, String modifiedFrom, String createdFrom) {
    // Two strings, modifiedFrom then createdFrom, with only cmpId as an integer; neither status
    // nor user narrows the result.
    String strParams[] = new String[]{
      modifiedFrom,
          createdFrom
    };

    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_CMP_ID_NOSTATUS, intParams, strParams);
    return query;
  }
	
	
	
	/**
	 * Return the list of job_ids for given executable and param name and value.
	 * @param context Context
	 * @param cmpId Company id
	 * @param executable Executable name of the job or a similar name like by adding % towards the begining of the similar expected name
	 * @param paramNames Parameter name
	 * @param paramValue Value of the parameter
	 * @throws AustinException If the query fails
	 * @return String[][] list of job id's
	 */
	public static String[][] getJobIdsByExecutableAndParamValues(AustinContext context, int cmpId, String executable, String paramNames, String paramValue) throws AustinException{
		return (String[][])getJobIdsByExecutableAndParamValuesQ(context, cmpId, executable, paramNames, paramValue).execute();
	}

  public static IQuery getJobIdsByExecutableAndParamValuesQ(AustinContext context, int cmpId, String executable, String paramNames, String paramValue) {
    // executable is passed through as given, so any % characters in it reach the query unchanged.
    // paramNames and paramValue follow in that order.
    String strParams[] = new String[]{
      executable,
          paramNames,
          paramValue
    };

    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_JOB_IDS_BY_EXECUTABLE_AND_PARAM_VALUES, intParams, strParams);
    return query;
  }
	
	
	  
	  /*
	 * Gets all the columnArea entries belonging to the column area id and not completed in those steps
	 * @param context Context
	 * @param cmpId Company id
	 * @param userId User id
	 * @param caId Column Area Id
	 * @param stepId Column Area step id
	 * @throws AustinException If the query fails
	 * @return String[][] that has the columns ITEM_NAME, COUNT(E.ITEM_ID)
	 */
	public static String[][] getColAreaEntriesCountInStepsByCaid(AustinContext context, int cmpId, int userId, int caId, int stepId) throws AustinException{
		return (String[][])getColAreaEntriesCountInStepsByCaidQ(context, cmpId, userId, caId, stepId).execute();
	}

  public static IQuery getColAreaEntriesCountInStepsByCaidQ(AustinContext context, int cmpId, int userId, int caId, int stepId) {
    // Same four integers in the same order as getColAreaEntriesCountInStepsQ; only the QueryXML
    // constant differs.
    int[] intParams = new int[] {
      cmpId,
          userId,
          caId,
          stepId
    };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_BY_CAID, intParams, null);
    return query;
  }
	  
	  /*
	 * Gets all the columnArea entries belonging to the column area id and not completed in those steps
	 * @param context Represents a database connection from a pool
	 * @param cmpId Company id
	 * @param userId User id
	 * @param caId Column Area Id
	 * @param stepId Column Area step id
	 * @throws AustinException Throws when something goes wrong
	 * @return String[][] that has the columns ITEM_NAME, COUNT(E.ITEM_ID)
	 */
	public static String[][] getColAreaEntriesCountInSteps(AustinContext context, int cmpId, int userId, int caId, int stepId) throws AustinException{
		return (String[][])getColAreaEntriesCountInStepsQ(context, cmpId, userId, caId, stepId).execute();
	}
	
	public static IQuery getColAreaEntriesCountInStepsQ(AustinContext context, int cmpId, int userId, int caId, int stepId) {
		// Order is cmpId, userId, caId, stepId; the ...ByCaid variant uses the same order, so the
		// two stay interchangeable in how they are called.
		int[] intParams = new int[] {
			  cmpId,
			  userId,
			  caId,
			  stepId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRIES_COUNT_IN_STEPS, intParams, null);		    
		return query;
	}
 
 /*
	 * Gets the count of entries belonging to the column area id and not completed in those steps
	 * @param context Represents a database connection from a pool
	 * @param caId Column Area Id
	 * @param stepId Column Area step id
	 * @throws AustinException If the query fails
	 * @return int count of the colarea entries not completed in the given number of steps
	 */
	public static int getColAreaNonEmptyEntriesCountInSteps(AustinContext context, int caId, int stepId) throws AustinException{
		// Same single-count pattern as getPoCountWithCustomerAttribValue: element 0 of the int[]
		// is the answer, and an empty result fails on the index rather than with AustinException.
		return ((int [])getColAreaNonEmptyEntriesCountInStepsQ(context, caId, stepId).execute(Int1DProcessor.inst(true)))[0];
	}

  public static IQuery getColAreaNonEmptyEntriesCountInStepsQ(AustinContext context, int caId, int stepId) {
    // No company or user is bound; only caId and stepId narrow the count.
    int[] intParams = new int[] {
        caId,
        stepId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS, intParams, null);
    return query;
  }
	
	/*
	 * Gets the CA jobs for which complete calls were recently made 
	 * @param context Represents the database connection from a pool
	 * @throws AustinException If the query fails
	 * @return String[][] result of the query which is an union of ODW_SCHEDULE stuff padded with dates, and odw_schedule stuff, and with columns
    SCH_ID, USER_ID, CMP_ID, DATE_MODIFIED, DATE_CREATED, JOB_ID, EXECUTION_DATE, EXECUTION_TIME,
    COLLECTION_TIME, COLLECTION_DATE, TIMEZONE, JOB_TYPE, RUN_STATUS, STATUS, CONCAT(P_VALUE, CONCAT(';',P_VALUE))
	 */
	public static String[][] getCaCompletedStepJobs(AustinContext context) throws AustinException{
		return (String[][])getCaCompletedStepJobsQ(context).execute();
	}

  public static IQuery getCaCompletedStepJobsQ(AustinContext context) {
    // No values are bound; what counts as recently completed is decided entirely inside the query.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_COMPLETED_STEP_JOBS, null, null);
    return query;
  }
  
	  
	  /*
	 * Gets the ColArea items belonging to the provided steps
	 * @param context Context
	 * @param caId Column Area Id
	 * @param caStepsIg CA step id
	 * @throws AustinException If the query fails
	 * @return String[STEP_ID][ENTRY_ID]
	 */
	public static String[][] getCaItemsInSteps(AustinContext context, int caId, int caStepsIg) throws AustinException{
		return (String[][])getCaItemsInStepsQ(context, caId, caStepsIg).execute();
	}
	
	public static IQuery getCaItemsInStepsQ(AustinContext context, int caId, int caStepsIg) {
		// caId first, then caStepsIg.
		int[] intParams = new int[] {
			  caId,
			  caStepsIg
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ITEMS_IN_STEPS, intParams, null);		    
		return query;
	}
	

	/*
	 * Gets the ColArea items not belonging to the provided steps
	 * @param context Connection from the database pool
	 * @param cmpId Company id
	 * @param userId User id
	 * @param caId Column Area Id
	 * @param caStepsIg CA step id
	 * @throws AustinException If the query fails
	 * @return String[STEP_ID][ENTRY_ID]
	 */
	public static String[][] getCaItemsNotInSteps(AustinContext context, int cmpId, int userId, int caId, int caStepsIg) throws AustinException{
		return (String[][])getCaItemsNotInStepsQ(context, cmpId, userId, caId, caStepsIg).execute();
	}
	
	public static IQuery getCaItemsNotInStepsQ(AustinContext context, int cmpId, int userId, int caId, int caStepsIg) {
		// cmpId and userId are placed in front, so caId and caStepsIg sit two positions later than
		// in getCaItemsInStepsQ.
		int[] intParams = new int[] {
			  cmpId,
			  userId,
			  caId,
			  caStepsIg
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ITEMS_NOT_IN_STEPS, intParams, null);		    
		return query;
	}
	

	/*
	 * All the history (WORKFLOW_STEP_ID, ENTRY_DATE, NAME) for a colarea entry
	 * @param context Context
	 * @param caId Column Area Id
	 * @param itemId Item id
	 * @throws AustinException If the query fails
	 */
	public static String[][] getCaEntryHistory(AustinContext context, int caId, int itemId) throws AustinException{
		return (String[][])getCaEntryHistoryQ(context, caId, itemId).execute();
	}
	
	public static IQuery getCaEntryHistoryQ(AustinContext context, int caId, int itemId) {
		int intParams[] = new int[]{
			  caId,
			  itemId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ENTRY_HISTORY, intParams, null);		    
		return query;
	}
	  
	  /*
	 * The oldest history (ENTRY_DATE, NAME) for a colarea entry for particular step (no, loop for all the steps)
	 * @param context Context
	 * @param caId Column Area Id
	 * @param itemId Item id
	 * @param stepId Step id
	 * @throws AustinException If the query fails
	 */ 
	public static String[][] getCaEntryHistoryForStep(AustinContext context, int caId, int itemId, String stepId) throws AustinException{
		return (String[][])getCaEntryHistoryForStepQ(context, caId, itemId, stepId).execute();
	}
	
	public static IQuery getCaEntryHistoryForStepQ(AustinContext context, int caId, int itemId, String stepId) {
		// stepId is a String here, unlike the int stepId elsewhere in this class, so it goes in
		// the string array while caId and itemId stay in the int array.
		String strParams[] = new String[]{
			  stepId
	  };
	  int intParams[] = new int[]{
		  caId,
			  itemId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ENTRY_HISTORY_FOR_STEP, intParams, strParams);		    
		return query;
	}
	
	
	/*
	 * All the performers (NAME) for a colarea step
	 * @param context Context
	 * @param stepId Step id
	 * @throws AustinException If the query fails
	 */
	public static String[][] getStepPerformers(AustinContext context, int stepId) throws AustinException{
		return (String[][])getStepPerformersQ(context, stepId).execute();
	}
	
	public static IQuery getStepPerformersQ(AustinContext context, int stepId) {
		int intParams[] = new int[]{
			  stepId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_STEP_PERFORMERS, intParams, null);		    
		return query;
	}
	
	
	
	/*
	 * Gets the number of times an entry got added to the ca step
	 * @param context Context
	 * @param caId Column Area Id
	 * @param itemId Item id
	 * @throws AustinException If the query fails
	 */
	public static int getCaEntryCount(AustinContext context, int caId, int itemId) throws AustinException{
		// Single-count pattern: element 0 of the returned int[] is the count, so the query must
		// yield at least one value or the index throws ArrayIndexOutOfBoundsException.
		return ((int [])getCaEntryCountQ(context, caId, itemId).execute(Int1DProcessor.inst(true)))[0];
	}
	
	public static IQuery getCaEntryCountQ(AustinContext context, int caId, int itemId) {
		// caId then itemId. getCaStepEntryCountQ inserts stepId between these two, so the
		// positions are not shared between the methods.
		int intParams[] = new int[]{
			  caId,
		  itemId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ENTRY_COUNT, intParams, null);		    
		return query;
	}
	  
	  /*
	 * Gets the number of times an entry got added to the ca entry
	 * @param context Context
	 * @param caId Column Area Id
	 * @param stepId Step id
	 * @param itemId Item id
	 * @throws AustinException If the query fails
	 */
	public static int getCaStepEntryCount(AustinContext context, int caId, int stepId, int itemId) throws AustinException{
		// Single-count pattern as in getCaEntryCount: only element 0 is read, and an empty array
		// fails on the index.
		return ((int [])getCaStepEntryCountQ(context, caId, stepId, itemId).execute(Int1DProcessor.inst(true)))[0];
	}
	
	public static IQuery getCaStepEntryCountQ(AustinContext context, int caId, int stepId, int itemId) {
		// Order is caId, stepId, itemId. The step sits between the area and the item, unlike the
		// caId, itemId pair in getCaEntryCountQ.
		int intParams[] = new int[]{
			caId,
			  stepId,
		  itemId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_STEP_ENTRY_COUNT, intParams, null);		    
		return query;
	}
	

	/*
	 * All the history (ENTRY_DATE, NAME) for a colarea between certain dates
	 * @param context Context
	 * @param caId Column Area Id
	 * @param username User name
	 * @param startDate Start date
	 * @param endDate End date
	 * @throws AustinException If the query fails
	 */
	public static String[][] getCaHistoryByDates(AustinContext context, int caId, String username, Date startDate, Date endDate) throws AustinException{
		return (String[][])getCaHistoryByDatesQ(context, caId, username, startDate, endDate).execute();
	}
	
	public static IQuery getCaHistoryByDatesQ(AustinContext context, int caId, String username, Date startDate, Date endDate) {
		// Both Date values are formatted with seconds by the context's date formatter before
		// binding. username comes first, then the start and end dates.
		String strParams[] = new String[]{
			  username,
		  context.getDateContext().formatDateTimeWithSeconds(startDate),
		  context.getDateContext().formatDateTimeWithSeconds(endDate)
	  };
	
	  int intParams[] = new int[]{
		  caId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_HISTORY_BY_DATES, intParams, strParams);		    
		return query;
	}
	  

	/**
	 * Gets the WORKFLOW_FULL_STEP_PATH column of workflow table
	 * @param context Database context
	 * @param cmpId Company id
	 * @param wflId Workflow id
	 * @throws AustinException If the query fails
	 * @return WORKFLOW_FULL_STEP_PATH field of workflow table
	 */
	public static String[][] getWflFullStepPaths(AustinContext context, int cmpId, int wflId) throws AustinException {
		return (String[][])getWflFullStepPathsQ(context, cmpId, wflId).execute();
	}
	
	public static IQuery getWflFullStepPathsQ(AustinContext context, int cmpId, int wflId) {
		// cmpId then wflId; no string values are bound.
		int intParams[] = new int[]{
			  cmpId,
			  wflId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_WFL_FULL_STEP_PATHS, intParams, null);		    
		return query;
	}
	

	
	/**
	 * returns the stepPaths with the given feedaction
	 * @param context Database context
	 * @param wflId Workflow id
	 * @param stepPath Step path in the workflow table
	 * @throws AustinException If the query fails
	 * @return STEP_PATH, FEED_ACTION from WORKFLOW_FEED table of workflow id
	 */
	public static String[][] getWflRelatedFeeds(AustinContext context, int wflId, String stepPath) throws AustinException{
		return (String[][])getWflRelatedFeedsQ(context, wflId, stepPath).execute();
	}
	
	public static IQuery getWflRelatedFeedsQ(AustinContext context, int wflId, String stepPath) {
		// stepPath goes in as text alongside the single integer wflId.
		String strParams[] = new String[]{
			  stepPath
		  };
		
		  int intParams[] = new int[]{
			  wflId
		  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_WFL_RELATED_FEEDS, intParams, strParams);		    
		return query;
	}
	

	/**
	 * Gets the number of records for recategorization catalog for the given company and job type
	 * @param context Connection to the database
	 * @param cmpId Company Id for which recategorization count is needed
	 * @param jobType Job type for which recategorization count is needed
	 * @throws AustinException If the query fails
	 * @return int count of records for cmpId, jobType
	 */
	public static int getRecategorizationCount(AustinContext context, int cmpId, int jobType) throws AustinException{
		// Single-count pattern: element 0 of the int[] is returned, so an empty result raises
		// ArrayIndexOutOfBoundsException rather than AustinException.
		return ((int [])getRecategorizationCountQ(context, cmpId, jobType).execute(Int1DProcessor.inst(true)))[0];
	}
	
	public static IQuery getRecategorizationCountQ(AustinContext context, int cmpId, int jobType) {
		int intParams[] = new int[]{
			  cmpId,
			  jobType
	  };
	    // cmpId then jobType; the count is read by getRecategorizationCount from element 0 of the
	    // result.
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_RECATEGORIZATION_COUNT, intParams, null);		    
		return query;
	}
  
  
  /**
   * Loads a class by its name. With deter true the loaded class itself is returned. With deter
   * false its component type is returned instead: the element class for an array class name, and
   * null for any class that is not an array.
   */
  static Class class$(String className, boolean deter) {
    try {
      Class cl = Class.forName(className);
      return deter ? cl : cl.getComponentType();
    } catch (ClassNotFoundException exp) {
      // Only the message of the ClassNotFoundException is carried into the NoClassDefFoundError.
      // The original exception is not attached as the cause, so the error's stack trace starts
      // here.
      String expId = exp.getMessage();
      // Rethrowing as an Error keeps the checked ClassNotFoundException out of the signature, so
      // callers neither catch nor declare it.
      throw new NoClassDefFoundError(expId);
    }
  }
}
