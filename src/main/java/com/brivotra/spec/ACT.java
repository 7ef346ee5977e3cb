/*
 * Holds static lookup tables that tie sprite frames to the image sheets they are cut from, and
 * loads those sheets into a shared bitmap pool. Each frame constant is a frame number n: its ten
 * values sit at data[n*10] to data[n*10+9], and local_arry[n] gives the ArrysBitMap slot of its
 * sheet. ACTNAME, kind_int and mapdata are parallel arrays of filenum entries in the same name
 * order, giving each sheet's name, drawable resource and frame count. ACT_Init must run after
 * handle is assigned, and the slots it fills are the only ones local_arry points to.
 */
package com.brivotra.spec;

import android.graphics.Bitmap;

import com.brivotra.jewlesmine.R;
import com.brivotra.ndkfoocar.pack_fun;

/**
 * Every member is static except ACT_Init, so the tables and the pool are shared by all callers;
 * calling ACT_Init needs an instance, though it touches only static state.
 */
public class ACT {
	/**
	 * Equals the length of ACTNAME, kind_int and mapdata, 30 each; the bitmap pool is sized
	 * separately, and its used slots run only to 37 out of 300.
	 */
	public static final int filenum = 30;
	//文件数量
	
	public static int actui00_ACT = 0;
	/**
	 * Frame constants are numbered consecutively from 0 in ACTNAME order, skipping sheets whose
	 * mapdata count is 0, so each group starts at the sum of the counts before it. The two hex
	 * digits after the name count frames within the group: actui0A_ACT is the group's eleventh
	 * frame, value 10.
	 */
	public static int actui01_ACT = 1;
	public static int actui02_ACT = 2;
	public static int actui03_ACT = 3;
	public static int actui04_ACT = 4;
	public static int actui05_ACT = 5;
	public static int actui06_ACT = 6;
	public static int actui07_ACT = 7;
	public static int actui08_ACT = 8;
	public static int actui09_ACT = 9;
	public static int actui0A_ACT = 10;
	public static int actui0B_ACT = 11;
	public static int actui0C_ACT = 12;
	public static int actui0D_ACT = 13;
	public static int actui0E_ACT = 14;
	public static int actui0F_ACT = 15;
	/**
	 * Suffix 10 is hex, so this is the seventeenth actui frame, 16; the group's last, actui18_ACT,
	 * is 0x18 = 24, giving the 25 frames that mapdata lists for actui.
	 */
	public static int actui10_ACT = 16;
	public static int actui11_ACT = 17;
	public static int actui12_ACT = 18;
	public static int actui13_ACT = 19;
	public static int actui14_ACT = 20;
	public static int actui15_ACT = 21;
	public static int actui16_ACT = 22;
	public static int actui17_ACT = 23;
	public static int actui18_ACT = 24;
	/**
	 * bost begins at 25 because actui used 0 to 24; its single frame matches mapdata's count of 1,
	 * and local_arry[25] is 1, the pool slot ACT_Init fills with the bost drawable.
	 */
	public static int bost00_ACT = 25;
	public static int fengsu00_ACT = 26;
	public static int fengsu01_ACT = 27;
	public static int fengsu02_ACT = 28;
	/**
	 * Traced start: 25 actui + 1 bost + 3 fengsu = 29, so goldnum00 is 29 and its five frames end
	 * at 33, matching local_arry entries 29 to 33, all 3.
	 */
	public static int goldnum00_ACT = 29;
	public static int goldnum01_ACT = 30;
	public static int goldnum02_ACT = 31;
	public static int goldnum03_ACT = 32;
	public static int goldnum04_ACT = 33;
	/**
	 * heada, headb and headbb take three frames each, starting at 34, 37 and 40, and read pool
	 * slots 4, 5 and 6.
	 */
	public static int heada00_ACT = 34;
	public static int heada01_ACT = 35;
	public static int heada02_ACT = 36;
	public static int headb00_ACT = 37;
	public static int headb01_ACT = 38;
	public static int headb02_ACT = 39;
	public static int headbb00_ACT = 40;
	public static int headbb01_ACT = 41;
	public static int headbb02_ACT = 42;
	/**
	 * numb and nums each hold ten frames, 43 to 52 and 53 to 62; local_arry sends the first group
	 * to slot 7 and the second to slot 8, so the two groups read different sheets though their
	 * counts match.
	 */
	public static int numb00_ACT = 43;
	public static int numb01_ACT = 44;
	public static int numb02_ACT = 45;
	public static int numb03_ACT = 46;
	public static int numb04_ACT = 47;
	public static int numb05_ACT = 48;
	public static int numb06_ACT = 49;
	public static int numb07_ACT = 50;
	public static int numb08_ACT = 51;
	public static int numb09_ACT = 52;
	public static int nums00_ACT = 53;
	public static int nums01_ACT = 54;
	public static int nums02_ACT = 55;
	public static int nums03_ACT = 56;
	public static int nums04_ACT = 57;
	public static int nums05_ACT = 58;
	public static int nums06_ACT = 59;
	public static int nums07_ACT = 60;
	public static int nums08_ACT = 61;
	public static int nums09_ACT = 62;
	/**
	 * starfive has six frames but stars has twelve, 69 to 80 with suffixes 00 to 0B; inserting a
	 * frame in either shifts every later constant and every later ten-value block in data.
	 */
	public static int starfive00_ACT = 63;
	public static int starfive01_ACT = 64;
	public static int starfive02_ACT = 65;
	public static int starfive03_ACT = 66;
	public static int starfive04_ACT = 67;
	public static int starfive05_ACT = 68;
	public static int stars00_ACT = 69;
	public static int stars01_ACT = 70;
	public static int stars02_ACT = 71;
	public static int stars03_ACT = 72;
	public static int stars04_ACT = 73;
	public static int stars05_ACT = 74;
	public static int stars06_ACT = 75;
	public static int stars07_ACT = 76;
	public static int stars08_ACT = 77;
	public static int stars09_ACT = 78;
	public static int stars0A_ACT = 79;
	public static int stars0B_ACT = 80;
	/**
	 * toolsd spans 81 to 92, twelve frames in slot 11, so its ten-value blocks start at data[810].
	 */
	public static int toolsd00_ACT = 81;
	public static int toolsd01_ACT = 82;
	public static int toolsd02_ACT = 83;
	public static int toolsd03_ACT = 84;
	public static int toolsd04_ACT = 85;
	public static int toolsd05_ACT = 86;
	public static int toolsd06_ACT = 87;
	public static int toolsd07_ACT = 88;
	public static int toolsd08_ACT = 89;
	public static int toolsd09_ACT = 90;
	public static int toolsd0A_ACT = 91;
	public static int toolsd0B_ACT = 92;
	public static int wuxing00_ACT = 93;
	public static int wuxing01_ACT = 94;
	public static int wuxing02_ACT = 95;
	/**
	 * zbar's two frames, 96 and 97, and zbost's four, 98 to 101, read slots 13 and 14.
	 */
	public static int zbar00_ACT = 96;
	public static int zbar01_ACT = 97;
	public static int zbost00_ACT = 98;
	public static int zbost01_ACT = 99;
	public static int zbost02_ACT = 100;
	public static int zbost03_ACT = 101;
	/**
	 * zjewl is the largest group, 73 frames from 102 to 174, suffixes 00 to 48 hex; local_arry
	 * holds 73 entries of 15 for it, and its blocks start at data[1020].
	 */
	public static int zjewl00_ACT = 102;
	public static int zjewl01_ACT = 103;
	public static int zjewl02_ACT = 104;
	public static int zjewl03_ACT = 105;
	public static int zjewl04_ACT = 106;
	public static int zjewl05_ACT = 107;
	public static int zjewl06_ACT = 108;
	public static int zjewl07_ACT = 109;
	public static int zjewl08_ACT = 110;
	public static int zjewl09_ACT = 111;
	public static int zjewl0A_ACT = 112;
	public static int zjewl0B_ACT = 113;
	public static int zjewl0C_ACT = 114;
	public static int zjewl0D_ACT = 115;
	public static int zjewl0E_ACT = 116;
	public static int zjewl0F_ACT = 117;
	public static int zjewl10_ACT = 118;
	public static int zjewl11_ACT = 119;
	public static int zjewl12_ACT = 120;
	public static int zjewl13_ACT = 121;
	public static int zjewl14_ACT = 122;
	public static int zjewl15_ACT = 123;
	public static int zjewl16_ACT = 124;
	public static int zjewl17_ACT = 125;
	public static int zjewl18_ACT = 126;
	public static int zjewl19_ACT = 127;
	public static int zjewl1A_ACT = 128;
	public static int zjewl1B_ACT = 129;
	public static int zjewl1C_ACT = 130;
	public static int zjewl1D_ACT = 131;
	public static int zjewl1E_ACT = 132;
	public static int zjewl1F_ACT = 133;
	public static int zjewl20_ACT = 134;
	public static int zjewl21_ACT = 135;
	public static int zjewl22_ACT = 136;
	public static int zjewl23_ACT = 137;
	public static int zjewl24_ACT = 138;
	public static int zjewl25_ACT = 139;
	public static int zjewl26_ACT = 140;
	public static int zjewl27_ACT = 141;
	public static int zjewl28_ACT = 142;
	public static int zjewl29_ACT = 143;
	public static int zjewl2A_ACT = 144;
	public static int zjewl2B_ACT = 145;
	public static int zjewl2C_ACT = 146;
	public static int zjewl2D_ACT = 147;
	public static int zjewl2E_ACT = 148;
	public static int zjewl2F_ACT = 149;
	public static int zjewl30_ACT = 150;
	public static int zjewl31_ACT = 151;
	public static int zjewl32_ACT = 152;
	public static int zjewl33_ACT = 153;
	public static int zjewl34_ACT = 154;
	public static int zjewl35_ACT = 155;
	public static int zjewl36_ACT = 156;
	public static int zjewl37_ACT = 157;
	public static int zjewl38_ACT = 158;
	public static int zjewl39_ACT = 159;
	public static int zjewl3A_ACT = 160;
	public static int zjewl3B_ACT = 161;
	public static int zjewl3C_ACT = 162;
	public static int zjewl3D_ACT = 163;
	public static int zjewl3E_ACT = 164;
	public static int zjewl3F_ACT = 165;
	public static int zjewl40_ACT = 166;
	public static int zjewl41_ACT = 167;
	public static int zjewl42_ACT = 168;
	public static int zjewl43_ACT = 169;
	public static int zjewl44_ACT = 170;
	public static int zjewl45_ACT = 171;
	public static int zjewl46_ACT = 172;
	public static int zjewl47_ACT = 173;
	public static int zjewl48_ACT = 174;
	/**
	 * zsix begins at 175 = 102 + 73; from here the remaining sheets use pool slots 16 to 20 in
	 * order.
	 */
	public static int zsix00_ACT = 175;
	public static int zsix01_ACT = 176;
	public static int zsix02_ACT = 177;
	public static int zsix03_ACT = 178;
	public static int zsix04_ACT = 179;
	/**
	 * zzimf holds one frame, 180, in slot 17; zzmenu follows with nine, 181 to 189, in slot 18.
	 */
	public static int zzimf00_ACT = 180;
	public static int zzmenu00_ACT = 181;
	public static int zzmenu01_ACT = 182;
	public static int zzmenu02_ACT = 183;
	public static int zzmenu03_ACT = 184;
	public static int zzmenu04_ACT = 185;
	public static int zzmenu05_ACT = 186;
	public static int zzmenu06_ACT = 187;
	public static int zzmenu07_ACT = 188;
	public static int zzmenu08_ACT = 189;
	public static int zzshang00_ACT = 190;
	public static int zzshang01_ACT = 191;
	public static int zzshang02_ACT = 192;
	public static int zzshang03_ACT = 193;
	public static int zzshang04_ACT = 194;
	/**
	 * zzzzzact00 to 03 end the frame range at 198, so the frame constants cover 199 frames, the
	 * sum of all mapdata counts, and the last one reads data[1980] to data[1989].
	 */
	public static int zzzzzact00_ACT = 195;
	public static int zzzzzact01_ACT = 196;
	public static int zzzzzact02_ACT = 197;
	public static int zzzzzact03_ACT = 198;
	//文件索引
	
	public static String[] ACTNAME={"aa","actui","bb","bost","choosea","fengsu","goldnum","heada","headb",
		"headbb","numb","nums","opena","pass","pause","starfive","stars","structa","structb",
		"toolsd","wuxing","zbar","zbost","zjewl","zlogo","zsix","zzimf","zzmenu","zzshang",
		"zzzzzact"};
	//方案名字
	
	public static int aa_SCR = 199;
	/**
	 * The _SCR values continue after the last frame, from aa_SCR at 199 through 207, one per sheet
	 * whose mapdata count is 0, in ACTNAME order; in local_arry they map to slots 29 to 37.
	 */
	public static int bb_SCR = 200;
	public static int choosea_SCR = 201;
	public static int opena_SCR = 202;
	public static int pass_SCR = 203;
	public static int pause_SCR = 204;
	public static int structa_SCR = 205;
	public static int structb_SCR = 206;
	/**
	 * zlogo_SCR is the largest index, 207, so local_arry needs 208 entries; local_arry[207] is 37,
	 * the slot that ACT_Init loads with the zlogo drawable.
	 */
	public static int zlogo_SCR = 207;
	
	/**
	 * Maps each frame or _SCR index to the ArrysBitMap slot of its sheet, in runs whose lengths
	 * equal the mapdata counts: index 102, zjewl00_ACT, falls in the run of 15 and so uses the
	 * zjewl sheet in slot 15. Every value here is a slot ACT_Init fills, 0 to 20 and 29 to 37, so
	 * a new sheet needs a new run here, a new slot in ACT_Init, and matching entries in mapdata,
	 * ACTNAME and kind_int.
	 */
	public static int[] local_arry={
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,
		1,
		2, 2, 2,
		3, 3, 3, 3, 3,
		4, 4, 4,
		5, 5, 5,
		6, 6, 6,
		7, 7, 7, 7, 7, 7, 7, 7, 7, 7,
		8, 8, 8, 8, 8, 8, 8, 8, 8, 8,
		9, 9, 9, 9, 9, 9,
		10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
		11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11,
		12, 12, 12,
		13, 13,
		14, 14, 14, 14,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
		15, 15, 15,
		16, 16, 16, 16, 16,
		17,
		18, 18, 18, 18, 18, 18, 18, 18, 18,
		19, 19, 19, 19, 19,
		20, 20, 20, 20,
		29, 30, 31, 32, 33, 34, 35, 36, 37
		};
	
	//文件id表
	

	//每帧10个数值
	public static int[] data={
		31, 15, 287, 144, 2, 2, 2, 126, 2, 254, 319, 15, 455, 152, 2, 2, 2, 134, 2, 134, 31, 183, 87,
		248, 2, 2, 2, 19, 2, 54, 103, 183, 159, 248, 2, 2, 2, 19, 2, 54, 175, 183, 231, 248, 2, 2, 2, 18, 2, 54,
		247, 183, 303, 248, 2, 2, 2, 19, 2, 54, 319, 183, 375, 248, 2, 2, 2, 62, 2, 54, 391, 183, 447, 248, 2,
		2, 2, 19, 2, 54, 463, 183, 519, 248, 2, 2, 2, 19, 2, 54, 535, 183, 591, 248, 2, 2, 2, 18, 2, 54, 607,
		183, 663, 248, 2, 2, 2, 19, 2, 54, 679, 183, 735, 248, 2, 2, 2, 62, 2, 54, 31, 263, 231, 360, 2, 2, 2,
		18, 2, 198, 247, 263, 319, 360, 2, 2, 2, 18, 2, 70, 335, 263, 407, 360, 2, 2, 2, 18, 2, 70, 423, 263,
		495, 360, 2, 2, 2, 18, 2, 70, 511, 263, 583, 360, 2, 2, 2, 18, 2, 70, 599, 263, 671, 360, 2, 2, 2, 18,
		2, 70, 687, 263, 759, 360, 2, 2, 2, 18, 2, 70, 775, 263, 847, 360, 2, 2, 2, 18, 2, 70, 863, 263, 935,
		360, 2, 2, 2, 94, 2, 70, 951, 263, 1023, 360, 2, 2, 2, 18, 2, 70, 1039, 263, 1111, 360, 2, 2, 2, 94, 2,
		70, 31, 375, 351, 472, 2, 2, 2, 94, 2, 318, 365, 375, 783, 474, 2, 2, 16, 82, 2, 416, 23, 23, 199, 200,
		88, 88, 16, 161, 16, 160, 15, 7, 207, 96, 2, 2, 2, 86, 2, 190, 223, 7, 311, 96, 2, 2, 2, 86, 2, 86, 327,
		7, 415, 96, 2, 2, 16, 8, 16, 8, 15, 15, 135, 64, 24, 60, 16, 33, 16, 104, 151, 15, 271, 64, 24, 60, 16,
		33, 16, 104, 287, 15, 407, 64, 24, 60, 16, 33, 16, 104, 423, 15, 543, 64, 24, 60, 16, 33, 16, 104, 559,
		15, 679, 64, 24, 60, 16, 33, 16, 104, 11, 11, 59, 60, 2, 2, 2, 46, 2, 46, 75, 11, 123, 60, 2, 2, 2, 46,
		2, 46, 139, 11, 187, 60, 2, 2, 2, 46, 2, 46, 11, 11, 59, 60, 2, 2, 2, 46, 2, 46, 75, 11, 123, 60, 2, 2,
		2, 46, 2, 46, 139, 11, 187, 60, 2, 2, 2, 46, 2, 46, 11, 11, 59, 60, 2, 2, 2, 46, 2, 46, 75, 11, 123, 60,
		2, 2, 2, 46, 2, 46, 139, 11, 187, 60, 2, 2, 2, 46, 2, 46, 15, 7, 103, 96, 2, 2, 2, 86, 2, 86, 119, 7,
		207, 96, 2, 2, 2, 86, 2, 86, 223, 7, 311, 96, 2, 2, 2, 86, 2, 86, 327, 7, 415, 96, 2, 2, 2, 86, 2, 86,
		431, 7, 519, 96, 2, 2, 2, 86, 2, 86, 535, 7, 623, 96, 2, 2, 2, 86, 2, 86, 639, 7, 727, 96, 2, 2, 2, 86,
		2, 86, 743, 7, 831, 96, 2, 2, 2, 86, 2, 86, 847, 7, 935, 96, 2, 2, 2, 86, 2, 86, 951, 7, 1039, 96, 2, 2,
		2, 86, 2, 86, 23, 23, 119, 120, 48, 48, 16, 81, 16, 80, 143, 23, 239, 120, 32, 48, 16, 81, 16, 80, 263,
		23, 359, 120, 32, 48, 16, 81, 16, 80, 383, 23, 479, 120, 48, 48, 16, 81, 16, 80, 503, 23, 599, 120, 32,
		48, 16, 81, 16, 80, 623, 23, 719, 120, 32, 48, 16, 81, 16, 80, 743, 23, 839, 120, 48, 48, 16, 81, 16,
		80, 863, 23, 959, 120, 32, 48, 16, 81, 16, 80, 983, 23, 1079, 120, 32, 48, 16, 81, 16, 80, 1103, 23,
		1199, 120, 48, 48, 16, 81, 16, 80, 7, 7, 135, 136, 2, 2, 2, 126, 2, 126, 143, 7, 271, 136, 2, 2, 2, 126,
		2, 126, 279, 7, 407, 136, 2, 2, 2, 126, 2, 126, 415, 7, 543, 136, 2, 2, 2, 126, 2, 126, 551, 7, 679,
		136, 2, 2, 2, 126, 2, 126, 687, 7, 815, 136, 2, 2, 2, 126, 2, 126, 7, 7, 559, 568, 280, 276, 16, 545,
		16, 536, 567, 7, 1119, 568, 280, 276, 16, 545, 16, 536, 1127, 7, 1679, 568, 280, 276, 16, 545, 16, 536,
		1687, 7, 2239, 568, 280, 276, 16, 545, 16, 536, 2247, 7, 2799, 568, 280, 276, 16, 545, 16, 536, 2807, 7,
		3359, 568, 280, 276, 16, 545, 16, 536, 3367, 7, 3919, 568, 280, 276, 16, 545, 16, 536, 3927, 7, 4479,
		568, 280, 276, 16, 545, 16, 536, 4487, 7, 5039, 568, 280, 276, 16, 545, 16, 536, 5047, 7, 5599, 568,
		280, 276, 16, 545, 16, 536, 5607, 7, 6159, 568, 280, 276, 16, 545, 16, 536, 6167, 7, 6719, 568, 280,
		276, 16, 545, 16, 536, 7, 7, 103, 104, 2, 2, 2, 94, 2, 94, 111, 7, 207, 104, 2, 2, 2, 94, 2, 94, 215, 7,
		311, 104, 2, 2, 2, 94, 2, 94, 319, 7, 415, 104, 2, 2, 2, 94, 2, 94, 423, 7, 519, 104, 2, 2, 2, 94, 2,
		94, 527, 7, 623, 104, 2, 2, 2, 94, 2, 94, 631, 7, 727, 104, 2, 2, 2, 94, 2, 94, 735, 7, 831, 104, 2, 2,
		2, 94, 2, 94, 839, 7, 935, 104, 2, 2, 2, 94, 2, 94, 943, 7, 1039, 104, 2, 2, 2, 94, 2, 94, 1047, 7,
		1143, 104, 2, 2, 2, 94, 2, 94, 1151, 7, 1247, 104, 2, 2, 2, 94, 2, 94, 7, 7, 87, 88, 2, 2, 2, 78, 2, 78,
		95, 7, 175, 88, 2, 2, 2, 78, 2, 78, 183, 7, 263, 88, 2, 2, 2, 78, 2, 78, 21, 23, 477, 64, 9, 9, 16, 25,
		9, 12, 21, 79, 477, 120, 9, 9, 16, 25, 9, 6, 15, 1, 399, 378, 188, 192, 16, 361, 16, 368, 415, 1, 799,
		378, 188, 192, 16, 361, 16, 368, 815, 1, 1199, 378, 188, 192, 16, 361, 16, 368, 1215, 1, 1599, 378, 188,
		192, 16, 361, 16, 368, 7, 7, 87, 88, 2, 2, 2, 16, 2, 23, 103, 7, 183, 88, 2, 2, 2, 16, 31, 22, 199, 7,
		279, 88, 2, 2, 2, 16, 27, 26, 295, 7, 375, 88, 2, 2, 2, 78, 57, 23, 391, 7, 471, 88, 2, 2, 2, 16, 2, 23,
		487, 7, 567, 88, 2, 2, 2, 78, 57, 23, 7, 103, 87, 184, 2, 2, 65, 15, 2, 78, 103, 103, 183, 184, 65, 34,
		65, 15, 2, 78, 199, 103, 279, 184, 65, 36, 65, 15, 2, 78, 295, 103, 375, 184, 65, 57, 2, 78, 2, 78, 391,
		103, 471, 184, 2, 2, 63, 17, 2, 78, 487, 103, 567, 184, 63, 57, 2, 78, 2, 78, 7, 199, 87, 280, 2, 2, 2,
		16, 2, 17, 103, 199, 183, 280, 2, 2, 2, 16, 9, 28, 199, 199, 279, 280, 2, 2, 2, 16, 10, 29, 295, 199,
		375, 280, 2, 2, 2, 16, 12, 17, 391, 199, 471, 280, 2, 2, 2, 16, 12, 21, 487, 199, 567, 280, 2, 2, 2, 78,
		63, 17, 7, 295, 87, 376, 2, 2, 65, 15, 2, 78, 103, 295, 183, 376, 65, 12, 65, 15, 2, 78, 199, 295, 279,
		376, 65, 12, 65, 15, 2, 78, 295, 295, 375, 376, 65, 14, 65, 15, 2, 78, 391, 295, 471, 376, 65, 12, 65,
		15, 2, 78, 487, 295, 567, 376, 65, 63, 2, 78, 2, 78, 7, 391, 87, 472, 2, 2, 2, 16, 2, 17, 103, 391, 183,
		472, 2, 2, 2, 16, 10, 17, 199, 391, 279, 472, 2, 2, 2, 16, 10, 21, 295, 391, 375, 472, 2, 2, 2, 16, 12,
		36, 391, 391, 471, 472, 2, 2, 2, 16, 11, 19, 487, 391, 567, 472, 2, 2, 2, 78, 63, 17, 7, 487, 87, 568,
		2, 2, 65, 15, 2, 78, 103, 487, 183, 568, 65, 13, 65, 15, 2, 78, 199, 487, 279, 568, 65, 12, 65, 15, 2,
		78, 295, 487, 375, 568, 65, 14, 65, 15, 2, 78, 391, 487, 471, 568, 65, 14, 65, 15, 2, 78, 487, 487, 567,
		568, 65, 63, 2, 78, 2, 78, 7, 583, 87, 664, 2, 2, 2, 16, 2, 17, 103, 583, 183, 664, 2, 2, 2, 16, 11, 18,
		199, 583, 279, 664, 2, 2, 2, 16, 11, 23, 295, 583, 375, 664, 2, 2, 2, 16, 16, 64, 391, 583, 471, 664, 2,
		2, 2, 16, 13, 17, 487, 583, 567, 664, 2, 2, 2, 78, 63, 17, 7, 679, 87, 760, 2, 2, 65, 15, 2, 78, 103,
		679, 183, 760, 65, 14, 65, 15, 2, 78, 199, 679, 279, 760, 65, 14, 65, 15, 2, 78, 295, 679, 375, 760, 65,
		16, 65, 15, 2, 78, 391, 679, 471, 760, 65, 15, 65, 15, 2, 78, 487, 679, 567, 760, 65, 63, 2, 78, 2, 78,
		7, 775, 87, 856, 2, 2, 2, 16, 2, 17, 103, 775, 183, 856, 2, 2, 2, 16, 12, 19, 199, 775, 279, 856, 2, 2,
		2, 16, 12, 24, 295, 775, 375, 856, 2, 2, 2, 16, 16, 64, 391, 775, 471, 856, 2, 2, 2, 16, 14, 17, 487,
		775, 567, 856, 2, 2, 2, 78, 63, 17, 7, 871, 87, 952, 2, 2, 65, 15, 2, 78, 103, 871, 183, 952, 65, 16,
		65, 15, 2, 78, 199, 871, 279, 952, 65, 40, 65, 15, 2, 78, 295, 871, 375, 952, 65, 18, 65, 15, 2, 78,
		391, 871, 471, 952, 65, 17, 65, 15, 2, 78, 487, 871, 567, 952, 65, 63, 2, 78, 2, 78, 7, 967, 87, 1048,
		2, 2, 2, 16, 2, 17, 103, 967, 183, 1048, 2, 2, 2, 16, 13, 21, 199, 967, 279, 1048, 2, 2, 2, 16, 14, 24,
		295, 967, 375, 1048, 2, 2, 2, 16, 16, 64, 391, 967, 471, 1048, 2, 2, 2, 16, 16, 17, 487, 967, 567, 1048,
		2, 2, 2, 78, 63, 17, 7, 1063, 87, 1144, 2, 2, 65, 15, 2, 78, 103, 1063, 183, 1144, 65, 17, 65, 15, 2,
		78, 199, 1063, 279, 1144, 65, 40, 65, 15, 2, 78, 295, 1063, 375, 1144, 65, 19, 65, 15, 2, 78, 391, 1063,
		471, 1144, 65, 17, 65, 15, 2, 78, 487, 1063, 567, 1144, 65, 63, 2, 78, 2, 78, 7, 1159, 87, 1240, 2, 2,
		65, 15, 2, 78, 7, 7, 103, 96, 2, 2, 2, 86, 2, 94, 111, 7, 207, 96, 2, 2, 2, 86, 2, 94, 215, 7, 311, 96,
		2, 2, 2, 86, 2, 94, 319, 7, 415, 96, 2, 2, 2, 86, 2, 94, 423, 7, 519, 96, 2, 2, 2, 86, 2, 94, 15, 23,
		447, 96, 2, 2, 2, 70, 2, 430, 15, 7, 287, 104, 2, 2, 2, 16, 2, 270, 303, 7, 575, 104, 2, 2, 2, 16, 2,
		270, 591, 7, 863, 104, 2, 2, 2, 94, 2, 270, 15, 119, 287, 216, 2, 2, 93, 3, 2, 270, 303, 119, 575, 216,
		93, 136, 93, 3, 2, 270, 591, 119, 863, 216, 93, 145, 2, 94, 2, 270, 15, 231, 87, 304, 2, 2, 2, 70, 2,
		70, 95, 231, 167, 304, 2, 2, 2, 70, 2, 70, 175, 231, 247, 304, 2, 2, 2, 70, 2, 70, 23, 23, 191, 600, 2,
		2, 2, 36, 2, 166, 215, 23, 383, 600, 2, 2, 2, 36, 2, 166, 407, 23, 575, 600, 2, 2, 2, 36, 2, 166, 599,
		23, 767, 600, 2, 2, 2, 36, 2, 166, 791, 23, 959, 600, 2, 2, 2, 574, 2, 166, 47, 47, 335, 336, 2, 2, 2,
		286, 2, 100, 47, 383, 335, 672, 2, 2, 2, 286, 2, 286, 47, 719, 335, 1008, 2, 2, 2, 286, 2, 286, 47,
		1055, 335, 1344, 2, 2, 2, 286, 2, 286
	};
	//area表
	
	
	public static int[][] mapdata={
		{0}, {25}, {0}, {1}, {0}, {3}, {5}, {3}, {3}, {3},
		{10}, {10}, {0}, {0}, {0}, {6}, {12}, {0}, {0}, {12},
		{3}, {2}, {4}, {73}, {0}, {5}, {1}, {9}, {5}, {4},
	};
	//每个文件的帧数
	
	public static Bitmap[] ArrysBitMap=new Bitmap[300];
	//全局图片池

	// The loader of every sheet: the pack_fun that the start builds.
	public static pack_fun handle;
	
	/**
	 * Loads each drawable through handle into its pool slot; handle must be set first, or the
	 * first GetBitMap call throws NullPointerException. Slots 21 to 28 and 38 upward are not
	 * written here, and each call writes the same 30 slots again, replacing the references already
	 * held there.
	 */
	public void ACT_Init(){
		// Slots 0 to 20 hold the 21 sheets that have frames, in ACTNAME order with zero-count
		// names skipped, so a slot number differs from the sheet's ACTNAME index: actui is
		// ACTNAME[1] but slot 0.
		ArrysBitMap[0]=handle.GetBitMap(R.drawable.actui);
		ArrysBitMap[1]=handle.GetBitMap(R.drawable.bost);
		ArrysBitMap[2]=handle.GetBitMap(R.drawable.fengsu);
		ArrysBitMap[3]=handle.GetBitMap(R.drawable.goldnum);
		ArrysBitMap[4]=handle.GetBitMap(R.drawable.heada);
		ArrysBitMap[5]=handle.GetBitMap(R.drawable.headb);
		ArrysBitMap[6]=handle.GetBitMap(R.drawable.headbb);
		ArrysBitMap[7]=handle.GetBitMap(R.drawable.numb);
		ArrysBitMap[8]=handle.GetBitMap(R.drawable.nums);
		ArrysBitMap[9]=handle.GetBitMap(R.drawable.starfive);
		ArrysBitMap[10]=handle.GetBitMap(R.drawable.stars);
		ArrysBitMap[11]=handle.GetBitMap(R.drawable.toolsd);
		ArrysBitMap[12]=handle.GetBitMap(R.drawable.wuxing);
		ArrysBitMap[13]=handle.GetBitMap(R.drawable.zbar);
		ArrysBitMap[14]=handle.GetBitMap(R.drawable.zbost);
		// Slot 15 serves all 73 zjewl frames, since local_arry maps indices 102 to 174 here.
		ArrysBitMap[15]=handle.GetBitMap(R.drawable.zjewl);
		ArrysBitMap[16]=handle.GetBitMap(R.drawable.zsix);
		ArrysBitMap[17]=handle.GetBitMap(R.drawable.zzimf);
		ArrysBitMap[18]=handle.GetBitMap(R.drawable.zzmenu);
		ArrysBitMap[19]=handle.GetBitMap(R.drawable.zzshang);
		// zzzzzact in slot 20 ends the sheets that have frames; it is also the last name in
		// ACTNAME and kind_int.
		ArrysBitMap[20]=handle.GetBitMap(R.drawable.zzzzzact);
		// Slots 29 to 37 take the nine zero-frame sheets in the order of the _SCR constants, so
		// aa_SCR, 199, reaches this bitmap through local_arry[199] = 29.
		ArrysBitMap[29]=handle.GetBitMap(R.drawable.aa);
		ArrysBitMap[30]=handle.GetBitMap(R.drawable.bb);
		ArrysBitMap[31]=handle.GetBitMap(R.drawable.choosea);
		ArrysBitMap[32]=handle.GetBitMap(R.drawable.opena);
		ArrysBitMap[33]=handle.GetBitMap(R.drawable.pass);
		ArrysBitMap[34]=handle.GetBitMap(R.drawable.pause);
		ArrysBitMap[35]=handle.GetBitMap(R.drawable.structa);
		ArrysBitMap[36]=handle.GetBitMap(R.drawable.structb);
		ArrysBitMap[37]=handle.GetBitMap(R.drawable.zlogo);
	}
	
	//char ID表
	
	public static int[] kind_int={
		R.drawable.aa,
		R.drawable.actui,
		R.drawable.bb,
		R.drawable.bost,
		R.drawable.choosea,
		R.drawable.fengsu,
		R.drawable.goldnum,
		R.drawable.heada,
		R.drawable.headb,
		R.drawable.headbb,
		R.drawable.numb,
		R.drawable.nums,
		R.drawable.opena,
		R.drawable.pass,
		R.drawable.pause,
		R.drawable.starfive,
		R.drawable.stars,
		R.drawable.structa,
		R.drawable.structb,
		R.drawable.toolsd,
		R.drawable.wuxing,
		R.drawable.zbar,
		R.drawable.zbost,
		R.drawable.zjewl,
		R.drawable.zlogo,
		R.drawable.zsix,
		R.drawable.zzimf,
		R.drawable.zzmenu,
		R.drawable.zzshang,
		R.drawable.zzzzzact,
	};
}
