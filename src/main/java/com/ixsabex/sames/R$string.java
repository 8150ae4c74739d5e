/*
 * Maps string resource names to the int ids that Android string lookups such as Context.getString
 * and Resources.getString take, with one public static field per entry and nothing else but a
 * private constructor. Every value shares the high bits 0x7f12 and rises strictly in the same
 * order as the field names sort by character code, so the table reads as one sorted run. The
 * numbering has gaps, so no id can be worked out from a neighbour's value. Because no field is
 * final, callers read each value from the field at run time instead of having it folded in as a
 * compile-time constant.
 */
package com.ixsabex.sames;

/**
 * Holds only static int fields and a private constructor, so it works as a name-to-id lookup table
 * and is never instantiated. Since the fields are not final, none of them is a constant
 * expression, and Java does not accept them as switch case labels. Code that branches on a string
 * id has to compare with if/else against these fields.
 */
public final class R$string {
  /**
   * Has the lowest value in the table, 0x7f12001b. The next field starts at 0x7f12001e, which
   * leaves 0x7f12001c and 0x7f12001d with no name here. This is the first of several gaps, which
   * is why an id cannot be found by stepping one by one from a known field.
   */
  public static int activityinner_open_fail_need_chrome = 0x7f12001b;

  /**
   * Starts the agc_ block. It runs through 59 fields with consecutive values from 0x7f12001e to
   * 0x7f120058, ordered by the hexadecimal text after the prefix. Use each suffix exactly as
   * written. Nothing in this table says what a suffix stands for.
   */
  public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f12001e;

  public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f12001f;

  public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f120020;

  public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f120021;

  public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f120022;

  public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f120023;

  /**
   * Has no agc_plugin_ partner with the same suffix. The agc_plugin_ list goes straight from the
   * 1DAF... suffix to the 20C39C... suffix, so code that turns an agc_ name into an agc_plugin_
   * name by string building fails for this entry.
   */
  public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f120024;

  public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f120025;

  public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f120026;

  public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f120027;

  public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f120028;

  public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f120029;

  public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f12002a;

  public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f12002b;

  public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f12002c;

  public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f12002d;

  public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f12002e;

  public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f12002f;

  public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f120030;

  public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f120031;

  public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f120032;

  public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f120033;

  public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f120034;

  public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120035;

  public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120036;

  public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120037;

  public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f120038;

  public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f120039;

  public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f12003a;

  public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f12003b;

  public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f12003c;

  public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f12003d;

  public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f12003e;

  public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f12003f;

  public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f120040;

  public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f120041;

  public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f120042;

  public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f120043;

  public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f120044;

  public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f120045;

  public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120046;

  public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f120047;

  public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120048;

  public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f120049;

  /**
   * Another agc_ suffix with no agc_plugin_ counterpart. In total four agc_ suffixes are
   * unmatched: this one, the 1F79... one, the D961... one and the F56D... one. Any loop that pairs
   * the two blocks has to handle a missing partner.
   */
  public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f12004a;

  public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f12004b;

  public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f12004c;

  public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f12004d;

  public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f12004e;

  public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f12004f;

  public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f120050;

  public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f120051;

  /**
   * Lacks an agc_plugin_ twin. The agc_plugin_ block has a DA2F073E... entry at this point in the
   * order instead, and that entry has no agc_ twin.
   */
  public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f120052;

  public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f120053;

  public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f120054;

  public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f120055;

  public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f120056;

  public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f120057;

  /**
   * Closes the agc_ block at 0x7f120058. The very next id, 0x7f120059, opens the agc_plugin_
   * block, so the two blocks share no gap between them.
   */
  public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f120058;

  /**
   * Starts the agc_plugin_ block of 57 fields, consecutive from 0x7f120059 to 0x7f120091. The two
   * blocks share 55 suffixes, but a shared suffix does not mean a fixed distance between ids. For
   * the 02CA... suffix the gap is 0x7f120059 - 0x7f12001e = 0x3b, for the BBDF... suffix it is
   * 0x7f120085 - 0x7f12004b = 0x3a, and for the F8EB... suffix it is 0x7f120090 - 0x7f120057 =
   * 0x39. So adding an offset to an agc_ id gives the wrong field.
   */
  public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f120059;

  public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f12005a;

  public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f12005b;

  public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f12005c;

  public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f12005d;

  public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f12005e;

  /**
   * Has no agc_ counterpart, so code that looks up an agc_ name from an agc_plugin_ one gets
   * nothing for this suffix.
   */
  public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f12005f;

  public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f120060;

  public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f120061;

  public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f120062;

  public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f120063;

  public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f120064;

  public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f120065;

  public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f120066;

  public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120067;

  public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f120068;

  public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f120069;

  public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f12006a;

  public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f12006b;

  public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f12006c;

  public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f12006d;

  public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f12006e;

  public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f12006f;

  public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120070;

  public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120071;

  public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120072;

  public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f120073;

  public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f120074;

  public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f120075;

  public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f120076;

  public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f120077;

  public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f120078;

  public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f120079;

  public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f12007a;

  public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f12007b;

  public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f12007c;

  public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f12007d;

  public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f12007e;

  public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f12007f;

  public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f120080;

  public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120081;

  public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f120082;

  public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120083;

  public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f120084;

  public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f120085;

  public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f120086;

  public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f120087;

  public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f120088;

  public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f120089;

  public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f12008a;

  public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f12008b;

  /**
   * The second agc_plugin_ suffix with no agc_ twin. Its neighbours on either side, C84F... and
   * E0F2..., do exist in both blocks.
   */
  public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f12008c;

  public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f12008d;

  public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f12008e;

  public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f12008f;

  public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f120090;

  /**
   * Ends the agc_plugin_ block at 0x7f120091. The table jumps to 0x7f120098 for the next name,
   * leaving another run of ids with no field here.
   */
  public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f120091;

  /**
   * Sits after a gap of six ids from the previous field. Between this value, 0x7f120098, and the
   * next, 0x7f12009c, three more ids are skipped.
   */
  public static int app_name = 0x7f120098;

  /**
   * Is the first of the twelve month-name fields, but they are spread across the table by
   * alphabetical position rather than kept together. Calendar order does not follow id order:
   * april is 0x7f12009c, february 0x7f1200fd, january 0x7f120117 and march 0x7f12012d. Code that
   * turns a month number into a label therefore needs an explicit twelve-entry array of these
   * fields, not a base id plus an offset.
   */
  public static int april = 0x7f12009c;

  public static int august = 0x7f12009d;

  public static int avatar_from = 0x7f12009e;

  public static int avatar_from_camera = 0x7f12009f;

  public static int avatar_from_gallery = 0x7f1200a0;

  public static int create_an_identity = 0x7f1200b4;

  /**
   * Lies well away from select_your_birth at 0x7f120443, although both deal with a birth date.
   * Related entries here are placed by name, not by feature, so keep them together by searching
   * for names rather than by position.
   */
  public static int date_of_birth = 0x7f1200ba;

  /**
   * December, 0x7f1200be, has a lower id than january, 0x7f120117. This is one concrete case where
   * sorting month ids numerically would put the last month before the first.
   */
  public static int december = 0x7f1200be;

  public static int february = 0x7f1200fd;

  public static int get_verification_code = 0x7f120107;

  public static int input_phone_number = 0x7f120115;

  public static int january = 0x7f120117;

  public static int july = 0x7f120118;

  public static int june = 0x7f120119;

  public static int login_agreement = 0x7f12011b;

  public static int logout_leave = 0x7f12011c;

  public static int march = 0x7f12012d;

  /**
   * The month fields may and march are the two that come just before and after the m-names between
   * them. Check all twelve (january through december) are present before building a month table.
   * Each appears exactly once in this class.
   */
  public static int may = 0x7f120145;

  public static int november = 0x7f1201d7;

  public static int october = 0x7f1201d8;

  public static int permission_tips = 0x7f1201df;

  public static int please_enter_nickname = 0x7f1201e5;

  public static int please_login_agreement = 0x7f1201e6;

  public static int please_select_gender_hint = 0x7f1201e8;

  public static int privacy_policy = 0x7f1201ea;

  public static int resend_code = 0x7f1203cf;

  public static int select_your_birth = 0x7f120443;

  public static int september = 0x7f120446;

  public static int service_agreement = 0x7f120447;

  /**
   * Opens the large string_ prefixed block. It comes before string_about_me even though "C" reads
   * later than "a" in a case-blind sort. The order is by character code: "C" (0x43) comes before
   * "a" (0x61), so this field gets 0x7f12045f and string_about_me 0x7f120460. Expect capitalised
   * names to sort ahead of lower-case ones throughout.
   */
  public static int string_Comments_in_days = 0x7f12045f;

  public static int string_about_me = 0x7f120460;

  public static int string_about_us = 0x7f120461;

  public static int string_account_logout = 0x7f120462;

  public static int string_account_logout_hint1 = 0x7f120463;

  public static int string_account_logout_hint2 = 0x7f120464;

  public static int string_account_logout_hint3 = 0x7f120465;

  /**
   * Follows the three numbered hint fields 1 to 3 at 0x7f120463 to 0x7f120465. The suffix "_des"
   * sorts after "_hint3" because "_" (0x5f) is greater than "3" (0x33), which puts it right after
   * them at 0x7f120466.
   */
  public static int string_account_logout_hint_des = 0x7f120466;

  public static int string_add = 0x7f120467;

  public static int string_add_blacklist = 0x7f120468;

  public static int string_add_cover = 0x7f120469;

  public static int string_add_friend = 0x7f12046a;

  public static int string_add_friends_failed = 0x7f12046b;

  public static int string_add_friends_success = 0x7f12046c;

  public static int string_add_sound_card = 0x7f12046d;

  public static int string_address_book = 0x7f12046e;

  public static int string_age = 0x7f12046f;

  public static int string_agree = 0x7f120470;

  public static int string_agree_next = 0x7f120471;

  public static int string_agree_recharge_agreement = 0x7f120472;

  public static int string_agreement_tips = 0x7f120473;

  public static int string_allow_camera_permissions = 0x7f120474;

  public static int string_allow_camera_permissions_hint = 0x7f120475;

  public static int string_allow_images_permissions = 0x7f120476;

  public static int string_allow_images_permissions_hint = 0x7f120477;

  public static int string_allow_location_permissions = 0x7f120478;

  public static int string_allow_location_permissions_hint = 0x7f120479;

  public static int string_allow_microphone_permissions = 0x7f12047a;

  public static int string_allow_microphone_permissions_hint = 0x7f12047b;

  public static int string_app_first_agreement_tips = 0x7f12047c;

  public static int string_app_new_version = 0x7f12047d;

  public static int string_app_version = 0x7f12047e;

  public static int string_article = 0x7f12047f;

  public static int string_article_create = 0x7f120480;

  public static int string_article_create_compilation = 0x7f120481;

  public static int string_article_my_collect = 0x7f120482;

  public static int string_article_recently_read = 0x7f120483;

  public static int string_article_start_create = 0x7f120484;

  public static int string_article_title = 0x7f120485;

  public static int string_black_list = 0x7f120486;

  public static int string_blocked_failed = 0x7f120487;

  public static int string_blocked_success = 0x7f120488;

  public static int string_body_des = 0x7f120489;

  public static int string_body_title_des = 0x7f12048a;

  public static int string_boys = 0x7f12048b;

  public static int string_cancel = 0x7f12048c;

  public static int string_chat = 0x7f12048d;

  public static int string_chat_now = 0x7f12048e;

  public static int string_chat_say_hint = 0x7f12048f;

  public static int string_chat_video_duration_max = 0x7f120490;

  public static int string_city_default = 0x7f120491;

  public static int string_city_open_vip = 0x7f120492;

  public static int string_clear_cache = 0x7f120493;

  public static int string_clear_cache_tip = 0x7f120494;

  public static int string_click_to_record = 0x7f120495;

  public static int string_comment_input_hint = 0x7f120496;

  public static int string_comment_success = 0x7f120497;

  public static int string_comments = 0x7f120498;

  public static int string_compilation = 0x7f120499;

  public static int string_confirm = 0x7f12049a;

  public static int string_confirm_account_logout_hint = 0x7f12049b;

  public static int string_create = 0x7f12049c;

  public static int string_create_compilation = 0x7f12049d;

  public static int string_create_compilation_hint = 0x7f12049e;

  public static int string_create_failed = 0x7f12049f;

  public static int string_create_success = 0x7f1204a0;

  public static int string_create_topic = 0x7f1204a1;

  public static int string_create_topic_tips = 0x7f1204a2;

  public static int string_delete = 0x7f1204a3;

  public static int string_delete_chat_history = 0x7f1204a4;

  public static int string_dialogue = 0x7f1204a5;

  public static int string_disagree_out = 0x7f1204a6;

  public static int string_discuss_close = 0x7f1204a7;

  public static int string_discuss_more_reply = 0x7f1204a8;

  /**
   * Along with string_n_posts and string_visited_n_times, this name carries an "n". Whether the
   * text takes a format argument is set in the string data, not here. Check that resource before
   * calling getString with or without extra arguments.
   */
  public static int string_discuss_n_reply = 0x7f1204a9;

  public static int string_discuss_num = 0x7f1204aa;

  public static int string_discuss_open = 0x7f1204ab;

  public static int string_done = 0x7f1204ac;

  public static int string_dynamics_publish_hint = 0x7f1204ad;

  public static int string_edit_completed = 0x7f1204ae;

  public static int string_edit_main_body = 0x7f1204af;

  public static int string_edit_profile = 0x7f1204b0;

  public static int string_edit_tag = 0x7f1204b1;

  public static int string_empty_not_article_collect_data = 0x7f1204b2;

  public static int string_empty_not_article_create_data = 0x7f1204b3;

  public static int string_empty_not_article_data = 0x7f1204b4;

  public static int string_empty_not_article_read_data = 0x7f1204b5;

  public static int string_empty_not_city_data = 0x7f1204b6;

  public static int string_empty_not_compilation_data = 0x7f1204b7;

  public static int string_empty_not_data = 0x7f1204b8;

  public static int string_empty_not_discuss = 0x7f1204b9;

  public static int string_empty_not_dynamic_data = 0x7f1204ba;

  public static int string_empty_not_location = 0x7f1204bb;

  public static int string_empty_not_match_data = 0x7f1204bc;

  public static int string_empty_not_meet_criteria_data = 0x7f1204bd;

  public static int string_empty_not_msg_data = 0x7f1204be;

  public static int string_empty_not_net = 0x7f1204bf;

  public static int string_empty_not_net_time_out = 0x7f1204c0;

  public static int string_empty_not_tag_data = 0x7f1204c1;

  public static int string_empty_not_user_dynamic_data = 0x7f1204c2;

  public static int string_enter = 0x7f1204c3;

  public static int string_expand_close = 0x7f1204c4;

  public static int string_expand_open = 0x7f1204c5;

  public static int string_feed_back = 0x7f1204c6;

  public static int string_feed_back_failed = 0x7f1204c7;

  public static int string_feed_back_hint = 0x7f1204c8;

  public static int string_feed_back_msg = 0x7f1204c9;

  public static int string_feed_back_success = 0x7f1204ca;

  public static int string_find = 0x7f1204cb;

  public static int string_get_now = 0x7f1204cc;

  public static int string_get_vip_privilege = 0x7f1204cd;

  public static int string_girl = 0x7f1204ce;

  public static int string_go_chat = 0x7f1204cf;

  public static int string_go_record_voice_card = 0x7f1204d0;

  public static int string_height = 0x7f1204d1;

  public static int string_high_des = 0x7f1204d2;

  public static int string_high_title_des = 0x7f1204d3;

  public static int string_hold_to_speak = 0x7f1204d4;

  public static int string_hot_topic = 0x7f1204d5;

  public static int string_how_far_personality_dating = 0x7f1204d6;

  public static int string_import_sign = 0x7f1204d7;

  public static int string_import_topic_name_hint = 0x7f1204d8;

  public static int string_in_collected = 0x7f1204d9;

  public static int string_ip_territory = 0x7f1204da;

  public static int string_kind_tips = 0x7f1204db;

  public static int string_like = 0x7f1204dc;

  public static int string_like_me = 0x7f1204dd;

  public static int string_like_ta = 0x7f1204de;

  public static int string_liked_in_days = 0x7f1204df;

  public static int string_login = 0x7f1204e0;

  public static int string_login_permission = 0x7f1204e1;

  public static int string_logout = 0x7f1204e2;

  public static int string_logout_hint = 0x7f1204e3;

  public static int string_look_me = 0x7f1204e4;

  public static int string_main_body = 0x7f1204e5;

  public static int string_main_body_hint = 0x7f1204e6;

  public static int string_match_filter = 0x7f1204e7;

  public static int string_match_looking_friends = 0x7f1204e8;

  public static int string_match_say_hi = 0x7f1204e9;

  public static int string_me_vip_hint = 0x7f1204ea;

  public static int string_me_vip_one_hint = 0x7f1204eb;

  public static int string_msg_push = 0x7f1204ec;

  public static int string_my_like = 0x7f1204ed;

  public static int string_my_photo = 0x7f1204ee;

  public static int string_my_privilege = 0x7f1204ef;

  public static int string_my_voice = 0x7f1204f0;

  public static int string_my_voice_des = 0x7f1204f1;

  public static int string_my_voice_title = 0x7f1204f2;

  public static int string_n_posts = 0x7f1204f3;

  public static int string_newest = 0x7f1204f4;

  public static int string_nickname = 0x7f1204f5;

  /**
   * The capital "S" puts this entry before string_no_limit. Since "S" is 0x53 and "l" is 0x6c,
   * this gets 0x7f1204f6 and string_no_limit 0x7f1204f7, the same character-code ordering seen
   * with string_Comments_in_days.
   */
  public static int string_no_Sign = 0x7f1204f6;

  public static int string_no_limit = 0x7f1204f7;

  public static int string_no_vip = 0x7f1204f8;

  public static int string_not_slogan_hint = 0x7f1204f9;

  public static int string_not_tag_hint = 0x7f1204fa;

  public static int string_notify = 0x7f1204fb;

  public static int string_on_audition = 0x7f1204fc;

  public static int string_one_click_publish = 0x7f1204fd;

  public static int string_online = 0x7f1204fe;

  public static int string_open_notify_hint = 0x7f1204ff;

  public static int string_open_now = 0x7f120500;

  public static int string_participate = 0x7f120501;

  public static int string_passed = 0x7f120502;

  public static int string_pay_cancel = 0x7f120503;

  public static int string_pay_failed = 0x7f120504;

  public static int string_pay_success = 0x7f120505;

  public static int string_pay_wx_install = 0x7f120506;

  public static int string_pending_review = 0x7f120507;

  /**
   * Followed by a one-id gap. The next field, string_permission_settings, is 0x7f12050a, not
   * 0x7f120509, so stepping by one from here lands on an id with no name in this table.
   */
  public static int string_perfect_personality = 0x7f120508;

  public static int string_permission_settings = 0x7f12050a;

  public static int string_personalized_recommendations = 0x7f12050b;

  public static int string_phone_one_click_login = 0x7f12050c;

  public static int string_pin_to_top = 0x7f12050d;

  public static int string_pin_to_top_ok = 0x7f12050e;

  public static int string_please_enter_main_body = 0x7f12050f;

  public static int string_please_enter_title = 0x7f120510;

  public static int string_please_upload_cover = 0x7f120511;

  public static int string_popular = 0x7f120512;

  public static int string_positive_sequence = 0x7f120513;

  public static int string_post_a_comment = 0x7f120514;

  public static int string_publish = 0x7f120515;

  public static int string_publish_dynamics = 0x7f120516;

  public static int string_publish_dynamics_hint = 0x7f120517;

  public static int string_publish_failed = 0x7f120518;

  public static int string_publish_success = 0x7f120519;

  public static int string_re_record = 0x7f12051a;

  public static int string_read_in_days = 0x7f12051b;

  public static int string_recent_update_time = 0x7f12051c;

  public static int string_recommend = 0x7f12051d;

  public static int string_record_permission = 0x7f12051e;

  public static int string_record_too_short_tip = 0x7f12051f;

  public static int string_refresh = 0x7f120520;

  public static int string_register_city = 0x7f120521;

  public static int string_registration_failed = 0x7f120522;

  public static int string_registration_head_failed = 0x7f120523;

  public static int string_registration_name_failed = 0x7f120524;

  public static int string_registration_permission = 0x7f120525;

  public static int string_release_to_end = 0x7f120526;

  public static int string_relieve = 0x7f120527;

  public static int string_relieve_failed = 0x7f120528;

  public static int string_relieve_success = 0x7f120529;

  public static int string_remove = 0x7f12052a;

  public static int string_remove_blacklist = 0x7f12052b;

  public static int string_remove_friends_failed = 0x7f12052c;

  public static int string_remove_friends_success = 0x7f12052d;

  public static int string_renewal = 0x7f12052e;

  public static int string_renewal_vip = 0x7f12052f;

  public static int string_reply = 0x7f120530;

  public static int string_report = 0x7f120531;

  public static int string_report_anonymous = 0x7f120532;

  public static int string_report_failed = 0x7f120533;

  public static int string_report_hint = 0x7f120534;

  public static int string_report_success = 0x7f120535;

  /**
   * Starts five report-type fields with consecutive values 0x7f120536 through 0x7f12053a. With
   * these values, string_report_type1 + (n - 1) happens to give type n for n from 1 to 5, but that
   * holds only while the ids stay adjacent. Referring to each field by name, for example in a
   * five-element array, does not depend on it.
   */
  public static int string_report_type1 = 0x7f120536;

  public static int string_report_type2 = 0x7f120537;

  public static int string_report_type3 = 0x7f120538;

  public static int string_report_type4 = 0x7f120539;

  public static int string_report_type5 = 0x7f12053a;

  public static int string_request_permission = 0x7f12053b;

  public static int string_reverse_order = 0x7f12053c;

  public static int string_review_rejected = 0x7f12053d;

  public static int string_same_city = 0x7f12053e;

  public static int string_save = 0x7f12053f;

  public static int string_save_failed = 0x7f120540;

  public static int string_save_success = 0x7f120541;

  public static int string_see_who_likes_me = 0x7f120542;

  public static int string_select_compilation = 0x7f120543;

  public static int string_select_pay_method = 0x7f120544;

  public static int string_select_topic = 0x7f120545;

  public static int string_setting = 0x7f120546;

  public static int string_slogan = 0x7f120547;

  public static int string_submit = 0x7f120548;

  public static int string_submit_a_manuscript = 0x7f120549;

  public static int string_swipe_up_to_cancel = 0x7f12054a;

  public static int string_tab_dynamic = 0x7f12054b;

  public static int string_tab_home = 0x7f12054c;

  public static int string_tab_me = 0x7f12054d;

  public static int string_tab_message = 0x7f12054e;

  public static int string_tab_read = 0x7f12054f;

  public static int string_tag = 0x7f120550;

  public static int string_title = 0x7f120551;

  public static int string_to_open = 0x7f120552;

  public static int string_to_participate = 0x7f120553;

  public static int string_topic = 0x7f120554;

  public static int string_topic_background = 0x7f120555;

  public static int string_topic_background_hint = 0x7f120556;

  public static int string_topic_des = 0x7f120557;

  public static int string_topic_description = 0x7f120558;

  public static int string_topic_description_hint = 0x7f120559;

  public static int string_topic_list = 0x7f12055a;

  public static int string_topic_name = 0x7f12055b;

  public static int string_topic_name_h = 0x7f12055c;

  public static int string_total_comments = 0x7f12055d;

  public static int string_total_likes = 0x7f12055e;

  public static int string_total_reading = 0x7f12055f;

  public static int string_under_review = 0x7f120560;

  public static int string_unfriend = 0x7f120561;

  public static int string_unlock_and_watch = 0x7f120562;

  public static int string_unlock_my_like = 0x7f120563;

  public static int string_unlock_now = 0x7f120564;

  public static int string_unpin_to_top = 0x7f120565;

  public static int string_unpin_to_top_ok = 0x7f120566;

  public static int string_upload_cover = 0x7f120567;

  public static int string_upload_dynamic = 0x7f120568;

  public static int string_upload_img_failed = 0x7f120569;

  public static int string_user_privacy_agreement = 0x7f12056a;

  public static int string_user_recharge_agreement = 0x7f12056b;

  public static int string_valid_until = 0x7f12056c;

  public static int string_video_wifi_play = 0x7f12056d;

  public static int string_violation_type = 0x7f12056e;

  public static int string_violation_type_hint = 0x7f12056f;

  public static int string_vip = 0x7f120570;

  public static int string_vip_member = 0x7f120571;

  public static int string_vip_not_open = 0x7f120572;

  public static int string_vip_privilege = 0x7f120573;

  /**
   * Starts nine description fields, des1 to des9, at consecutive ids 0x7f120574 to 0x7f12057c.
   * They sit next to each other only because no other name sorts between them. The summary field
   * follows at 0x7f12057d, and the nine title fields come after that.
   */
  public static int string_vip_privilege_des1 = 0x7f120574;

  public static int string_vip_privilege_des2 = 0x7f120575;

  public static int string_vip_privilege_des3 = 0x7f120576;

  public static int string_vip_privilege_des4 = 0x7f120577;

  public static int string_vip_privilege_des5 = 0x7f120578;

  public static int string_vip_privilege_des6 = 0x7f120579;

  public static int string_vip_privilege_des7 = 0x7f12057a;

  public static int string_vip_privilege_des8 = 0x7f12057b;

  public static int string_vip_privilege_des9 = 0x7f12057c;

  /**
   * Comes between the des and title runs because "summary" sorts after "des9" and before "title1".
   * So des9 + 1 is this summary field, not a title, and a loop that runs past the nine
   * descriptions picks it up.
   */
  public static int string_vip_privilege_summary = 0x7f12057d;

  /**
   * Starts nine title fields, title1 to title9, at 0x7f12057e through 0x7f120586. Title k and
   * description k are always 10 ids apart in this table (0x7f12057e - 0x7f120574 = 0x0a). That
   * follows from the summary field sitting between the runs, not from any rule the class enforces.
   */
  public static int string_vip_privilege_title1 = 0x7f12057e;

  public static int string_vip_privilege_title2 = 0x7f12057f;

  public static int string_vip_privilege_title3 = 0x7f120580;

  public static int string_vip_privilege_title4 = 0x7f120581;

  public static int string_vip_privilege_title5 = 0x7f120582;

  public static int string_vip_privilege_title6 = 0x7f120583;

  public static int string_vip_privilege_title7 = 0x7f120584;

  public static int string_vip_privilege_title8 = 0x7f120585;

  public static int string_vip_privilege_title9 = 0x7f120586;

  public static int string_visited_n_times = 0x7f120587;

  public static int string_visited_you = 0x7f120588;

  public static int string_voice_re_record = 0x7f120589;

  public static int string_weight = 0x7f12058a;

  public static int string_who_has_seen_me = 0x7f12058b;

  /**
   * The last string_ field at 0x7f12058c. The next name, text_loading, is at 0x7f120590, so three
   * ids between them have no field here.
   */
  public static int string_whole = 0x7f12058c;

  /**
   * Stands alone between the string_ block and the web_ fields, with a large gap after it. The
   * next value, 0x7f1205ce, is sixty-two ids higher.
   */
  public static int text_loading = 0x7f120590;

  /**
   * Starts the four web_ fields, consecutive from 0x7f1205ce to 0x7f1205d1. The last of them,
   * web_url_error, has the highest value in the table.
   */
  public static int web_error = 0x7f1205ce;

  public static int web_error_open_chrome = 0x7f1205cf;

  public static int web_error_retry = 0x7f1205d0;

  public static int web_url_error = 0x7f1205d1;

  /**
   * Being private, this constructor means no code outside the class can create an instance. The
   * class is only ever used through its static fields, and the constructor has no body because
   * there is no instance state to set up.
   */
  private R$string() {}
}
