package lanrabex.frontend;

import java.io.File;

import java_cup.runtime.Symbol;

class Scanner implements java_cup.runtime.Scanner {
/** This character denotes the end of file */
public static final int YYEOF = -1;

/** initial size of the lookahead buffer */
private static final int YY_BUFFERSIZE = 16384;

/** lexical states */
public static final int STRING = 1;
public static final int YYINITIAL = 0;

/**
 * Translates characters to character classes
 */
private static final String yycmap_packed = "\t\u0007\u0001\u0003\u0001\u0002\u0001\0\u0001\u0003\u0001\u0001\u000e\u0007\u0004\0\u0001\u0003\u0001\0\u0001%\u0001\0\u0001\u0006\u0003\0\u0001\u000b\u0001\f\u0001\u0005\u0001\0\u0001\u000f\u0001\0\u0001\u0010\u0001\u0004\n\u0007\u0003\0\u0001\r\u0003\0\u001a\u0006\u0001\u0011\u0001\n\u0001\u0012\u0001\0\u0001\u0007\u0001\0\u0001 \u0001\u001f\u0001\u001a\u0001\u001d\u0001\u001e\u0001$\u0002\u0006\u0001\u0013\u0001\u0006\u0001!\u0001\u001b\u0001\u0014\u0001\u0019\u0001\u0016\u0001\u0015\u0001\u0006\u0001\u0017\u0001#\u0001\u0018\u0001\u001c\u0002\u0006\u0001\"\u0002\u0006\u0001\b\u0001\u000e\u0001\t\u0001\0!\u0007\u0002\0\u0004\u0006\u0004\0\u0001\u0006\u0002\0\u0001\u0007\u0007\0\u0001\u0006\u0004\0\u0001\u0006\u0005\0\u0017\u0006\u0001\0\u001f\u0006\u0001\0\u013f\u0006\u0019\0r\u0006\u0004\0\f\u0006\u000e\0\u0005\u0006\t\0\u0001\u0006\u0011\0X\u0007\u0005\0\u0013\u0007\n\0\u0001\u0006\u000b\0\u0001\u0006\u0001\0\u0003\u0006\u0001\0\u0001\u0006\u0001\0\u0014\u0006\u0001\0,\u0006\u0001\0&\u0006\u0001\0\u0005\u0006\u0004\0\u0082\u0006\u0001\0\u0004\u0007\u0003\0E\u0006\u0001\0&\u0006\u0002\0\u0002\u0006\u0006\0\u0010\u0006!\0&\u0006\u0002\0\u0001\u0006\u0007\0'\u0006\t\0\u0011\u0007\u0001\0\u0017\u0007\u0001\0\u0003\u0007\u0001\0\u0001\u0007\u0001\0\u0002\u0007\u0001\0\u0001\u0007\u000b\0\u001b\u0006\u0005\0\u0003\u0006\r\0\u0004\u0007\f\0\u0006\u0007\u000b\0\u001a\u0006\u0005\0\u000b\u0006\u000e\u0007\u0007\0\n\u0007\u0004\0\u0002\u0006\u0001\u0007c\u0006\u0001\0\u0001\u0006\b\u0007\u0001\0\u0006\u0007\u0002\u0006\u0002\u0007\u0001\0\u0004\u0007\u0002\u0006\n\u0007\u0003\u0006\u0002\0\u0001\u0006\u000f\0\u0001\u0007\u0001\u0006\u0001\u0007\u001e\u0006\u001b\u0007\u0002\0\u0003\u00060\0&\u0006\u000b\u0007\u0001\u0006\u014f\0\u0003\u00076\u0006\u0002\0\u0001\u0007\u0001\u0006\u0010\u0007\u0002\0\u0001\u0006\u0004\u0007\u0003\0\n\u0006\u0002\u0007\u0002\0\n\u0007\u0011\0\u0003\u0007\u0001\0\b\u0006\u0002\0\u0002\u0006\u0002\0\u0016\u0006\u0001\0\u0007\u0006\u0001\0\u0001\u0006\u0003\0\u0004\u0006\u0002\0\u0001\u0007\u0001\u0006\u0007\u0007\u0002\0\u0002\u0007\u0002\0\u0003\u0007\t\0\u0001\u0007\u0004\0\u0002\u0006\u0001\0\u0003\u0006\u0002\u0007\u0002\0\n\u0007\u0004\u0006\r\0\u0003\u0007\u0001\0\u0006\u0006\u0004\0\u0002\u0006\u0002\0\u0016\u0006\u0001\0\u0007\u0006\u0001\0\u0002\u0006\u0001\0\u0002\u0006\u0001\0\u0002\u0006\u0002\0\u0001\u0007\u0001\0\u0005\u0007\u0004\0\u0002\u0007\u0002\0\u0003\u0007\u000b\0\u0004\u0006\u0001\0\u0001\u0006\u0007\0\f\u0007\u0003\u0006\f\0\u0003\u0007\u0001\0\t\u0006\u0001\0\u0003\u0006\u0001\0\u0016\u0006\u0001\0\u0007\u0006\u0001\0\u0002\u0006\u0001\0\u0005\u0006\u0002\0\u0001\u0007\u0001\u0006\b\u0007\u0001\0\u0003\u0007\u0001\0\u0003\u0007\u0002\0\u0001\u0006\u000f\0\u0002\u0006\u0002\u0007\u0002\0\n\u0007\u0001\0\u0001\u0006\u000f\0\u0003\u0007\u0001\0\b\u0006\u0002\0\u0002\u0006\u0002\0\u0016\u0006\u0001\0\u0007\u0006\u0001\0\u0002\u0006\u0001\0\u0005\u0006\u0002\0\u0001\u0007\u0001\u0006\u0006\u0007\u0003\0\u0002\u0007\u0002\0\u0003\u0007\b\0\u0002\u0007\u0004\0\u0002\u0006\u0001\0\u0003\u0006\u0004\0\n\u0007\u0001\0\u0001\u0006\u0010\0\u0001\u0007\u0001\u0006\u0001\0\u0006\u0006\u0003\0\u0003\u0006\u0001\0\u0004\u0006\u0003\0\u0002\u0006\u0001\0\u0001\u0006\u0001\0\u0002\u0006\u0003\0\u0002\u0006\u0003\0\u0003\u0006\u0003\0\b\u0006\u0001\0\u0003\u0006\u0004\0\u0005\u0007\u0003\0\u0003\u0007\u0001\0\u0004\u0007\t\0\u0001\u0007\u000f\0\t\u0007\t\0\u0001\u0006\u0007\0\u0003\u0007\u0001\0\b\u0006\u0001\0\u0003\u0006\u0001\0\u0017\u0006\u0001\0\n\u0006\u0001\0\u0005\u0006\u0004\0\u0007\u0007\u0001\0\u0003\u0007\u0001\0\u0004\u0007\u0007\0\u0002\u0007\t\0\u0002\u0006\u0004\0\n\u0007\u0012\0\u0002\u0007\u0001\0\b\u0006\u0001\0\u0003\u0006\u0001\0\u0017\u0006\u0001\0\n\u0006\u0001\0\u0005\u0006\u0002\0\u0001\u0007\u0001\u0006\u0007\u0007\u0001\0\u0003\u0007\u0001\0\u0004\u0007\u0007\0\u0002\u0007\u0007\0\u0001\u0006\u0001\0\u0002\u0006\u0004\0\n\u0007\u0012\0\u0002\u0007\u0001\0\b\u0006\u0001\0\u0003\u0006\u0001\0\u0017\u0006\u0001\0\u0010\u0006\u0004\0\u0006\u0007\u0002\0\u0003\u0007\u0001\0\u0004\u0007\t\0\u0001\u0007\b\0\u0002\u0006\u0004\0\n\u0007\u0012\0\u0002\u0007\u0001\0\u0012\u0006\u0003\0\u0018\u0006\u0001\0\t\u0006\u0001\0\u0001\u0006\u0002\0\u0007\u0006\u0003\0\u0001\u0007\u0004\0\u0006\u0007\u0001\0\u0001\u0007\u0001\0\b\u0007\u0012\0\u0002\u0007\r\u00000\u0006\u0001\u0007\u0002\u0006\u0007\u0007\u0004\0\b\u0006\b\u0007\u0001\0\n\u0007'\0\u0002\u0006\u0001\0\u0001\u0006\u0002\0\u0002\u0006\u0001\0\u0001\u0006\u0002\0\u0001\u0006\u0006\0\u0004\u0006\u0001\0\u0007\u0006\u0001\0\u0003\u0006\u0001\0\u0001\u0006\u0001\0\u0001\u0006\u0002\0\u0002\u0006\u0001\0\u0004\u0006\u0001\u0007\u0002\u0006\u0006\u0007\u0001\0\u0002\u0007\u0001\u0006\u0002\0\u0005\u0006\u0001\0\u0001\u0006\u0001\0\u0006\u0007\u0002\0\n\u0007\u0002\0\u0002\u0006\"\0\u0001\u0006\u0017\0\u0002\u0007\u0006\0\n\u0007\u000b\0\u0001\u0007\u0001\0\u0001\u0007\u0001\0\u0001\u0007\u0004\0\u0002\u0007\b\u0006\u0001\0\"\u0006\u0006\0\u0014\u0007\u0001\0\u0002\u0007\u0004\u0006\u0004\0\b\u0007\u0001\0$\u0007\t\0\u0001\u00079\0\"\u0006\u0001\0\u0005\u0006\u0001\0\u0002\u0006\u0001\0\u0007\u0007\u0003\0\u0004\u0007\u0006\0\n\u0007\u0006\0\u0006\u0006\u0004\u0007F\0&\u0006\n\0)\u0006\u0007\0Z\u0006\u0005\0D\u0006\u0005\0R\u0006\u0006\0\u0007\u0006\u0001\0?\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0002\0\u0007\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0002\0'\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0002\0\u001f\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0002\0\u0007\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0002\0\u0007\u0006\u0001\0\u0007\u0006\u0001\0\u0017\u0006\u0001\0\u001f\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0002\0\u0007\u0006\u0001\0'\u0006\u0001\0\u0013\u0006\u000e\0\t\u0007.\0U\u0006\f\0\u026c\u0006\u0002\0\b\u0006\n\0\u001a\u0006\u0005\0K\u0006\u0003\0\u0003\u0006\u000f\0\r\u0006\u0001\0\u0004\u0006\u0003\u0007\u000b\0\u0012\u0006\u0003\u0007\u000b\0\u0012\u0006\u0002\u0007\f\0\r\u0006\u0001\0\u0003\u0006\u0001\0\u0002\u0007\f\u00004\u0006 \u0007\u0003\0\u0001\u0006\u0003\0\u0002\u0006\u0001\u0007\u0002\0\n\u0007!\0\u0003\u0007\u0002\0\n\u0007\u0006\0X\u0006\b\0)\u0006\u0001\u0007V\0\u001d\u0006\u0003\0\f\u0007\u0004\0\f\u0007\n\0\n\u0007\u001e\u0006\u0002\0\u0005\u0006\u038b\0l\u0006\u0094\0\u009c\u0006\u0004\0Z\u0006\u0006\0\u0016\u0006\u0002\0\u0006\u0006\u0002\0&\u0006\u0002\0\u0006\u0006\u0002\0\b\u0006\u0001\0\u0001\u0006\u0001\0\u0001\u0006\u0001\0\u0001\u0006\u0001\0\u001f\u0006\u0002\u00005\u0006\u0001\0\u0007\u0006\u0001\0\u0001\u0006\u0003\0\u0003\u0006\u0001\0\u0007\u0006\u0003\0\u0004\u0006\u0002\0\u0006\u0006\u0004\0\r\u0006\u0005\0\u0003\u0006\u0001\0\u0007\u0006\u000f\0\u0004\u0007\u001a\0\u0005\u0007\u0010\0\u0002\u0006\u0013\0\u0001\u0006\u000b\0\u0004\u0007\u0006\0\u0006\u0007\u0001\0\u0001\u0006\r\0\u0001\u0006 \0\u0012\u0006\u001e\0\r\u0007\u0004\0\u0001\u0007\u0003\0\u0006\u0007\u0017\0\u0001\u0006\u0004\0\u0001\u0006\u0002\0\n\u0006\u0001\0\u0001\u0006\u0003\0\u0005\u0006\u0006\0\u0001\u0006\u0001\0\u0001\u0006\u0001\0\u0001\u0006\u0001\0\u0004\u0006\u0001\0\u0003\u0006\u0001\0\u0007\u0006\u0003\0\u0003\u0006\u0005\0\u0005\u0006\u0016\0$\u0006\u0e81\0\u0003\u0006\u0019\0\t\u0006\u0006\u0007\u0001\0\u0005\u0006\u0002\0\u0005\u0006\u0004\0V\u0006\u0002\0\u0002\u0007\u0002\0\u0003\u0006\u0001\0_\u0006\u0005\0(\u0006\u0004\0^\u0006\u0011\0\u0018\u00068\0\u0010\u0006\u0200\0\u19b6\u0006J\0\u51a6\u0006Z\0\u048d\u0006\u0773\0\u2ba4\u0006\u215c\0\u012e\u0006\u0002\0;\u0006\u0095\0\u0007\u0006\f\0\u0005\u0006\u0005\0\u0001\u0006\u0001\u0007\n\u0006\u0001\0\r\u0006\u0001\0\u0005\u0006\u0001\0\u0001\u0006\u0001\0\u0002\u0006\u0001\0\u0002\u0006\u0001\0l\u0006!\0\u016b\u0006\u0012\0@\u0006\u0002\u00006\u0006(\0\r\u0006\u0003\0\u0010\u0007\u0010\0\u0004\u0007\u000f\0\u0002\u0006\u0018\0\u0003\u0006\u0019\0\u0001\u0006\u0006\0\u0005\u0006\u0001\0\u0087\u0006\u0002\0\u0001\u0007\u0004\0\u0001\u0006\u000b\0\n\u0007\u0007\0\u001a\u0006\u0004\0\u0001\u0006\u0001\0\u001a\u0006\n\0Z\u0006\u0003\0\u0006\u0006\u0002\0\u0006\u0006\u0002\0\u0006\u0006\u0002\0\u0003\u0006\u0003\0\u0002\u0006\u0003\0\u0002\u0006\u0012\0\u0003\u0007\u0004\0";
private static final char [] yycmap = yy_unpack_cmap(yycmap_packed);

/**
 * Translates a state to a row index in the transition table
 */
private static final int [] yy_rowMap = { 
        0,    38,    76,   114,    76,   152,    76,   190,   228,    76, 
       76,    76,    76,    76,    76,    76,    76,   266,   304,   342, 
      380,   418,    76,   456,    76,   494,   532,   228,    76,   570, 
      608,   646,   684,   722,   760,   798,   836,   874,   912,   950, 
      988,  1026,  1064,  1102,  1140,   190,  1178,  1216,  1254,  1292, 
     1330,  1368,  1406,  1444,  1482,   190,  1520,  1558,  1596,  1634, 
      190,  1672,   190,  1710,   190,  1748,  1786,  1824,  1862,  1900, 
      190
};

/**
 * The packed transition table of the DFA
 */
private static final String yy_packed0 = 
        "\u0001\u0003\u0001\u0004\u0002\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\u0003\u0001\t\u0002\u0003\u0001\n\u0001\u000b\u0001\f\u0001\r\u0001\u000e\u0001\u000f\u0001\u0010\u0001\u0011\u0001\u0012\u0003\b\u0001\u0013\u0006\b\u0001\u0014\u0001\u0015\u0003\b\u0001\u0016\u0001\b\u0001\u0017\u0001\u0018\u0002\0\u0007\u0018\u0001\0\u001a\u0018\u0001\u0019(\0\u0001\u0005'\0\u0001\u001a\u0001\u001b&\0\u0002\b\u000b\0\u0012\b\u0001\0\b\u001c\u0001\0\u0001\u001d\u001c\u001c\u0006\0\u0002\b\u000b\0\u0001\b\u0001\u001e\u0004\b\u0001\u001f\u000b\b\u0007\0\u0002\b\u000b\0\u0003\b\u0001 \u000e\b\u0007\0\u0002\b\u000b\0\u000f\b\u0001!\u0002\b\u0007\0\u0002\b\u000b\0\r\b\u0001\"\u0004\b\u0007\0\u0002\b\u000b\0\u0002\b\u0001#\u000f\b\u0001\0\u0001\u0018\u0002\0\u0007\u0018\u0001\0\u001a\u0018\u0001\0\u0001\u001a\u0001\u0004\u0001\u0005#\u001a&$\u0006\0\u0002\b\u000b\0\u0002\b\u0001%\u000f\b\u0007\0\u0002\b\u000b\0\u0007\b\u0001&\n\b\u0007\0\u0002\b\u000b\0\u0003\b\u0001'\u000e\b\u0007\0\u0002\b\u000b\0\u0005\b\u0001(\f\b\u0007\0\u0002\b\u000b\0\u0007\b\u0001)\n\b\u0007\0\u0002\b\u000b\0\u000b\b\u0001*\u0006\b\u0001\0\u0005$\u0001+ $\u0006\0\u0002\b\u000b\0\u0003\b\u0001,\u000e\b\u0007\0\u0002\b\u000b\0\b\b\u0001-\t\b\u0007\0\u0002\b\u000b\0\u0005\b\u0001.\f\b\u0007\0\u0002\b\u000b\0\u000b\b\u0001/\u0006\b\u0007\0\u0002\b\u000b\0\u000e\b\u00010\u0003\b\u0007\0\u0002\b\u000b\0\u0007\b\u00011\n\b\u0001\0\u0004$\u00012\u0001+ $\u0006\0\u0002\b\u000b\0\u0004\b\u00013\r\b\u0007\0\u0002\b\u000b\0\t\b\u00014\b\b\u0007\0\u0002\b\u000b\0\u0004\b\u00015\r\b\u0007\0\u0002\b\u000b\0\u000b\b\u00016\u0006\b\u0007\0\u0002\b\u000b\0\u00017\u0011\b\u0002\0\u00022)\0\u0002\b\u000b\0\u0005\b\u00018\f\b\u0007\0\u0002\b\u000b\0\n\b\u00019\u0007\b\u0007\0\u0002\b\u000b\0\u0006\b\u0001:\u000b\b\u0007\0\u0002\b\u000b\0\u0006\b\u0001;\u000b\b\u0007\0\u0002\b\u000b\0\u0011\b\u0001<\u0007\0\u0002\b\u000b\0\u000b\b\u0001=\u0006\b\u0007\0\u0002\b\u000b\0\r\b\u0001>\u0004\b\u0007\0\u0002\b\u000b\0\n\b\u0001?\u0007\b\u0007\0\u0002\b\u000b\0\u0001@\u0011\b\u0007\0\u0002\b\u000b\0\b\b\u0001A\t\b\u0007\0\u0002\b\u000b\0\u0007\b\u0001B\n\b\u0007\0\u0002\b\u000b\0\r\b\u0001C\u0004\b\u0007\0\u0002\b\u000b\0\u0005\b\u0001D\f\b\u0007\0\u0002\b\u000b\0\u0001E\u0011\b\u0007\0\u0002\b\u000b\0\u0003\b\u0001F\u000e\b\u0007\0\u0002\b\u000b\0\u0006\b\u0001G\u000b\b\u0001\0";

/**
 * The transition table of the DFA
 */
private static final int yytrans [] = yy_unpack();


/* error codes */
private static final int YY_UNKNOWN_ERROR = 0;
private static final int YY_ILLEGAL_STATE = 1;
private static final int YY_NO_MATCH = 2;
private static final int YY_PUSHBACK_2BIG = 3;

/* error messages for the codes above */
private static final String YY_ERROR_MSG[] = {
  "Unkown internal scanner error",
  "Internal error: unknown state",
  "Error: could not match input",
  "Error: pushback value was too large"
};

/**
 * YY_ATTRIBUTE[aState] contains the attributes of state <code>aState</code>
 */
private static final byte YY_ATTRIBUTE[] = {
   0,  0,  9,  1,  9,  1,  9,  1,  1,  9, 
   9,  9,  9,  9,  9,  9,  9,  1,  1,  1, 
   1,  1,  9,  1,  9,  0,  0,  0,  9,  1, 
   1,  1,  1,  1,  1,  0,  1,  1,  1,  1, 
   1,  1,  0,  1,  1,  1,  1,  1,  1,  1, 
   1,  1,  1,  1,  1,  1,  1,  1,  1,  1, 
   1,  1,  1,  1,  1,  1,  1,  1,  1,  1, 
   1
};

/** the input device */
private java.io.Reader yy_reader;

/** the current state of the DFA */
private int yy_state;

/** the current lexical state */
private int yy_lexical_state = YYINITIAL;

/** this buffer contains the current text to be matched and is
    the source of the yytext() string */
private char yy_buffer[] = new char[YY_BUFFERSIZE];

/** the textposition at the last accepting state */
private int yy_markedPos;

/** the textposition at the last state to be included in yytext */
private int yy_pushbackPos;

/** the current text position in the buffer */
private int yy_currentPos;

/** startRead marks the beginning of the yytext() string in the buffer */
private int yy_startRead;

/** endRead marks the last character in the buffer, that has been read
    from input */
private int yy_endRead;

/** number of newlines encountered up to the start of the matched text */
private int yyline;

/** the number of characters up to the start of the matched text */
private int yychar;

/**
 * the number of characters from the last newline up to the start of the 
 * matched text
 */
private int yycolumn;

/** 
 * yy_atBOL == true <=> the scanner is currently at the beginning of a line
 */
private boolean yy_atBOL = true;

/** yy_atEOF == true <=> the scanner is at the EOF */
private boolean yy_atEOF;

/** denotes if the user-EOF-code has already been executed */
private boolean yy_eof_done;

  StringBuffer string = new StringBuffer();
	String filename;
	IO IO;

	public void setFilename(String filename){
		this.filename= filename;
	}
	public void setIO(IO IO){
		this.IO=IO;
	}

	public String getFile(String filename){
		IO.println("Include Datei: '"+filename+"'");
		if(filename.equals(""))
			return "";
		if(filename.length()<10)
			return "";
		IO.println(filename.length()+"");
		filename=filename.substring(8).trim();
		IO.println("Living1");
		if(filename.length()<2)
			return "";
		filename=filename.substring(1,filename.length()-1);
		IO.println("Includete Datei: '"+filename+"'");
		IO.println("Datei :"+this.filename);
	  File file = new File(this.filename);
		String sep = System.getProperty("file.separator");
		IO.println("Living");
	  if(file.getParent()==null)
	    return filename;
	  return file.getParent()+sep+filename;

	}	


private Symbol symbol(int type) {
  return new Symbol(type, yyline, yycolumn);
}
private Symbol symbol(int type, Object value) {
  return new Symbol(type, yyline, yycolumn, value);
}

Scanner(java.io.Reader in){
  this.yy_reader = in;
}

Scanner(java.io.InputStream in){
  this(new java.io.InputStreamReader(in));
}

private static int [] yy_unpack() {
  int [] trans = new int[1938];
  int offset = 0;
  offset = yy_unpack(yy_packed0, offset, trans);
  return trans;
}

private static int yy_unpack(String packed, int offset, int [] trans) {
  int i = 0;       /* index in packed string  */
  int j = offset;  /* index in unpacked array */
  int l = packed.length();
  while (i < l) {
    int count = packed.charAt(i++);
    int value = packed.charAt(i++);
    value--;
    do trans[j++] = value; while (--count > 0);
  }
  return j;
}

/** 
 * Unpacks the compressed character translation table.
 *
 * @param packed   the packed character translation table
 * @return         the unpacked character translation table
 */
private static char [] yy_unpack_cmap(String packed) {
  char [] map = new char[0x10000];
  int i = 0;  /* index in packed string  */
  int j = 0;  /* index in unpacked array */
  while (i < 1740) {
    int  count = packed.charAt(i++);
    char value = packed.charAt(i++);
    do map[j++] = value; while (--count > 0);
  }
  return map;
}


/**
 * Refills the input buffer.
 *
 * @return      <code>false</code>, iff there was new input.
 * 
 * @exception   java.io.IOException  if any I/O-Error occurs
 */
private boolean yy_refill() throws java.io.IOException {

  /* first: make room (if you can) */
  if (yy_startRead > 0) {
    System.arraycopy(yy_buffer, yy_startRead, 
                     yy_buffer, 0, 
                     yy_endRead-yy_startRead);

    /* translate stored positions */
    yy_endRead-= yy_startRead;
    yy_currentPos-= yy_startRead;
    yy_markedPos-= yy_startRead;
    yy_pushbackPos-= yy_startRead;
    yy_startRead = 0;
  }

  /* is the buffer big enough? */
  if (yy_currentPos >= yy_buffer.length) {
    /* if not: blow it up */
    char newBuffer[] = new char[yy_currentPos*2];
    System.arraycopy(yy_buffer, 0, newBuffer, 0, yy_buffer.length);
    yy_buffer = newBuffer;
  }

  /* finally: fill the buffer with new input */
  int numRead = yy_reader.read(yy_buffer, yy_endRead, 
                                          yy_buffer.length-yy_endRead);

  if (numRead < 0) {
    return true;
  }
  else {
    yy_endRead+= numRead;  
    return false;
  }
}


/**
 * Closes the input stream.
 */
public final void yyclose() throws java.io.IOException {
  yy_atEOF = true;            /* indicate end of file */
  yy_endRead = yy_startRead;  /* invalidate buffer    */

  if (yy_reader != null)
    yy_reader.close();
}


/**
 * Resets the scanner to read from a new input stream.
 *
 * All internal variables are reset, the old input stream 
 * <b>cannot</b> be reused (internal buffer is discarded and lost).
 * Lexical state is set to <tt>YYINITIAL</tt>.
 *
 * @param reader   the new input stream 
 */
public final void yyreset(java.io.Reader reader) throws java.io.IOException {
  yyclose();
  yy_reader = reader;
  yy_atBOL  = true;
  yy_atEOF  = false;
  yy_endRead = yy_startRead = 0;
  yy_currentPos = yy_markedPos = yy_pushbackPos = 0;
  yycolumn = yychar = yyline = 0;
  yy_lexical_state = YYINITIAL;
}


/**
 * Returns the current lexical state.
 */
public final int yystate() {
  return yy_lexical_state;
}


/**
 * Enters a new lexical state
 *
 * @param newState the new lexical state
 */
public final void yybegin(int newState) {
  yy_lexical_state = newState;
}


/**
 * Returns the text matched by the current regular expression.
 */
public final String yytext() {
  return new String( yy_buffer, yy_startRead, yy_markedPos-yy_startRead );
}


/**
 * Returns the character at position <tt>pos</tt> from the 
 * matched text. 
 * 
 * It is equivalent to yytext().charAt(pos), but faster
 *
 * @param pos the position of the character to fetch. 
 *            A value from 0 to yylength()-1.
 *
 * @return the character at position pos
 */
public final char yycharat(int pos) {
  return yy_buffer[yy_startRead+pos];
}


/**
 * Returns the length of the matched text region.
 */
public final int yylength() {
  return yy_markedPos-yy_startRead;
}


/**
 * Reports an error that occured while scanning.
 *
 * In a wellformed scanner (no or only correct usage of 
 * yypushback(int) and a match-all fallback rule) this method 
 * will only be called with things that "Can't Possibly Happen".
 * If this method is called, something is seriously wrong
 * (e.g. a JFlex bug producing a faulty scanner etc.).
 *
 * Usual syntax/scanner level error handling should be done
 * in error fallback rules.
 *
 * @param   errorCode  the code of the errormessage to display
 */
private void yy_ScanError(int errorCode) {
  String message;
  try {
    message = YY_ERROR_MSG[errorCode];
  }
  catch (ArrayIndexOutOfBoundsException e) {
    message = YY_ERROR_MSG[YY_UNKNOWN_ERROR];
  }

  throw new Error(message);
} 


/**
 * Pushes the specified amount of characters back into the input stream.
 *
 * They will be read again by then next call of the scanning method
 *
 * @param number  the number of characters to be read again.
 *                This number must not be greater than yylength()!
 */
private void yypushback(int number)  {
  if ( number > yylength() )
    yy_ScanError(YY_PUSHBACK_2BIG);

  yy_markedPos -= number;
}


/**
 * Contains user EOF-code, which will be executed exactly once,
 * when the end of file is reached
 */
private void yy_do_eof() throws java.io.IOException {
  if (!yy_eof_done) {
    yy_eof_done = true;
    yyclose();
  }
}


/**
 * Resumes scanning until the next regular expression is matched,
 * the end of input is encountered or an I/O-Error occurs.
 *
 * @return      the next token
 * @exception   java.io.IOException  if any I/O-Error occurs
 */
@Override
public Symbol next_token() throws java.io.IOException {
  int yy_input;
  int yy_action;

  // cached fields:
  int yy_currentPos_l;
  int yy_startRead_l;
  int yy_markedPos_l;
  int yy_endRead_l = yy_endRead;
  char [] yy_buffer_l = yy_buffer;
  char [] yycmap_l = yycmap;

  int [] yytrans_l = yytrans;
  int [] yy_rowMap_l = yy_rowMap;
  byte [] yy_attr_l = YY_ATTRIBUTE;

  while (true) {
    yy_markedPos_l = yy_markedPos;

    boolean yy_r = false;
    for (yy_currentPos_l = yy_startRead; yy_currentPos_l < yy_markedPos_l;
                                                             yy_currentPos_l++) {
      switch (yy_buffer_l[yy_currentPos_l]) {
      case '\u2028':  
      case '\u2029':  
      case '\u000B':   
      case '\u000C':   
      case '\u0085':  
        yyline++;
        yycolumn = 0;
        yy_r = false;
        break;
      case '\r':
        yyline++;
        yycolumn = 0;
        yy_r = true;
        break;
      case '\n':
        if (yy_r)
          yy_r = false;
        else {
          yyline++;
          yycolumn = 0;
        }
        break;
      default:
        yy_r = false;
        yycolumn++;
      }
    }

    if (yy_r) {
      // peek one character ahead if it is \n (if we have counted one line too much)
      boolean yy_peek;
      if (yy_markedPos_l < yy_endRead_l)
        yy_peek = yy_buffer_l[yy_markedPos_l] == '\n';
      else if (yy_atEOF)
        yy_peek = false;
      else {
        boolean eof = yy_refill();
        yy_markedPos_l = yy_markedPos;
        yy_buffer_l = yy_buffer;
        if (eof) 
          yy_peek = false;
        else 
          yy_peek = yy_buffer_l[yy_markedPos_l] == '\n';
      }
      if (yy_peek) yyline--;
    }
    yy_action = -1;

    yy_startRead_l = yy_currentPos = yy_currentPos_l = 
                     yy_startRead = yy_markedPos_l;

    yy_state = yy_lexical_state;


    yy_forAction: {
      while (true) {
    
        if (yy_currentPos_l < yy_endRead_l)
          yy_input = yy_buffer_l[yy_currentPos_l++];
        else if (yy_atEOF) {
          yy_input = YYEOF;
          break yy_forAction;
        }
        else {
          // store back cached positions
          yy_currentPos  = yy_currentPos_l;
          yy_markedPos   = yy_markedPos_l;
          boolean eof = yy_refill();
          // get translated positions and possibly new buffer
          yy_currentPos_l  = yy_currentPos;
          yy_markedPos_l   = yy_markedPos;
          yy_buffer_l      = yy_buffer;
          yy_endRead_l     = yy_endRead;
          if (eof) {
            yy_input = YYEOF;
            break yy_forAction;
          }
          else {
            yy_input = yy_buffer_l[yy_currentPos_l++];
          }
        }
        int yy_next = yytrans_l[ yy_rowMap_l[yy_state] + yycmap_l[yy_input] ];
        if (yy_next == -1) break yy_forAction;
        yy_state = yy_next;
    
        int yy_attributes = yy_attr_l[yy_state];
        if ( (yy_attributes & 1) == 1 ) {
          yy_action = yy_state; 
          yy_markedPos_l = yy_currentPos_l; 
          if ( (yy_attributes & 8) == 8 ) break yy_forAction;
        }
    
      }
    }

    // store back cached position
    yy_markedPos = yy_markedPos_l;

    switch (yy_action) {

      case 2: 
      case 5: 
      case 8: 
        { System.err.println("Illegal character: "+yytext()+
                                    " in line "+(yyline+1)+" , column "+(yycolumn+1));
        }
      case 72: break;
      case 3: 
      case 4: 
      case 49: 
        { /* ignore */
        }
      case 73: break;
      case 6: 
        { return symbol(Symbols.MULT);
        }
      case 74: break;
      case 7: 
      case 17: 
      case 18: 
      case 19: 
      case 20: 
      case 21: 
      case 29: 
      case 30: 
      case 31: 
      case 32: 
      case 33: 
      case 34: 
      case 36: 
      case 37: 
      case 38: 
      case 39: 
      case 40: 
      case 41: 
      case 43: 
      case 44: 
      case 46: 
      case 47: 
      case 48: 
      case 50: 
      case 51: 
      case 52: 
      case 53: 
      case 54: 
      case 56: 
      case 57: 
      case 58: 
      case 59: 
      case 61: 
      case 63: 
      case 65: 
      case 66: 
      case 67: 
      case 68: 
      case 69: 
        { return symbol(Symbols.IDENTIFIER, yytext());
        }
      case 75: break;
      case 9: 
        { return symbol(Symbols.LPAREN);
        }
      case 76: break;
      case 10: 
        { return symbol(Symbols.RPAREN);
        }
      case 77: break;
      case 11: 
        { return symbol(Symbols.EQUAL);
        }
      case 78: break;
      case 12: 
        { return symbol(Symbols.PIPE);
        }
      case 79: break;
      case 13: 
        { return symbol(Symbols.COMMA);
        }
      case 80: break;
      case 14: 
        { return symbol(Symbols.DOT);
        }
      case 81: break;
      case 15: 
        { return symbol(Symbols.LBRACK);
        }
      case 82: break;
      case 16: 
        { return symbol(Symbols.RBRACK);
        }
      case 83: break;
      case 22: 
        { yybegin(STRING); string.setLength(0);
        }
      case 84: break;
      case 23: 
        { string.append(yytext());
        }
      case 85: break;
      case 24: 
        { yybegin(YYINITIAL);
         return symbol(Symbols.STRING_LITERAL,string.toString());
        }
      case 86: break;
      case 28: 
        { return symbol(Symbols.BLOCKCONTENT, yytext());
        }
      case 87: break;
      case 45: 
        { return symbol(Symbols.ROOT);
        }
      case 88: break;
      case 55: 
        { return symbol(Symbols.IMPORT);
        }
      case 89: break;
      case 60: 
        { return symbol(Symbols.INCLUDE);
        }
      case 90: break;
      case 62: 
        { return symbol(Symbols.BACKEND);
        }
      case 91: break;
      case 64: 
        { return symbol(Symbols.EXTERNAL);
        }
      case 92: break;
      case 70: 
        { return symbol(Symbols.SPECIFICATION);
        }
      case 93: 
      case 94: break;
      default: 
        if (yy_input == YYEOF && yy_startRead == yy_currentPos) {
          yy_atEOF = true;
            yy_do_eof();
            return new Symbol(Symbols.EOF);
        } 
        else {
          yy_ScanError(YY_NO_MATCH);
        }
    }
  }
}


}
