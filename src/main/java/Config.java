/*
 * Holds configuration state in public lists and arrays, plus static key tables and helpers for
 * "$KEY=value" style lines. Names lists line prefixes, and ParName holds the same keys without "$"
 * and "=" at the same index from 1 upward. ParNumbers is a subset of ParName. Find tests whether a
 * line contains a case-insensitive pattern, getIndexOf maps a key to its position in a table, and
 * GetVal returns the text after a prefix.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Config{
  /**
   * All state comes from the field initialisers, so this constructor has nothing to set.
   */
  public Config(){
  }

  /**
   * The list and the arrays below start empty (arrays of length 0), not null, so a fresh Config
   * can be read without null checks; only CFGPath starts null.
   */
  public List<String> CFGList = new ArrayList<String>(); 
  public String[] CFGArray= new String[0];
  public String[] EcfgArray= new String[0];
  public List<String> DatesList = new ArrayList<String>(); 
  public String[] DatesArray= new String[0];
  public String CFGPath= null;   // path of the file that CFGArray was read from

  /**
   * Prefixes include the leading "$" and, for the named keys, the trailing "=", so GetVal(line,
   * Names[i]) returns just the value. Names[i] and ParName[i] name the same key for every i from
   * 1.
   */
  public static String Names[]={ 
	"$DATE=",
	"$MODIFICATION_DATE=",
	"$ORGANIZATION=",
	"$OBS_NAME=",
	"$IAGA_CODE=",
	"$COLATITUDE=",  										// deg
	"$EAST_LONGITUDE=",										// deg
	"$ELEVATION=",
	"$K9=",
	"$GIN_CODE=",
	"$GIN_NAME=",
	"$COMPONENTS=",
	"$BASELINE_DECLINATION=",
	"$SET=",
	"$INST_VARIATIONS=",
	"$INST_TOTAL=",
	"$SAMPLING=",
	"$EX=",
	"$EY=",
	"$EZ=",
	"$EF=",
	"$ET=",
	"$X_ABS=",
	"$Y_ABS=",
	"$Z_ABS=",
	"$BX=",
	"$BY=",
	"$BZ=",
	"$BF=",
	"$TB=",
	"$TR=",
	"$TCX=",
	"$TCY=",
	"$TCZ=",
	"$TCF=",
	"$CORRECTION_XX=",
	"$CORRECTION_XY=",
	"$CORRECTION_XZ=",
	"$CORRECTION_YX=",
	"$CORRECTION_YY=",
	"$CORRECTION_YZ=",
	"$CORRECTION_ZX=",
	"$CORRECTION_ZY=",
	"$CORRECTION_ZZ=",
	"$CORRECTION=",
	"$CORRECTION_ADD_X=",
	"$CORRECTION_ADD_Y=",
	"$CORRECTION_ADD_Z=",
	"$CORRECTION_ADD_F=",
	"$FILE_X=",
	"$FILE_Y=",
	"$FILE_Z=",
	"$FILE_T=",
	"$FILE_F=",
	"$FILE_X_ORG=",
	"$FILE_Y_ORG=",
	"$FILE_Z_ORG=",
	"$FILE_T_ORG=",
	"$FILE_F_ORG=",
	"$F_ABS=",
	"$AZIMUTH=",											// deg
	"$DF_COR_ABS=",
	"$RESERVE_01",
	"$RESERVE_02",
	"$RESERVE_03",
	"$RESERVE_04",
	"$RESERVE_05",
	"$RESERVE_06",
	"$RESERVE_07"
  };
  
    /**
     * Trailing comments give each entry's index. Entry 0 is the empty string, where Names has
     * "$DATE=", so getIndexOf(ParName, "") returns 0.
     */
    public static String ParName[]={ 
	"",														//sin parametro
	"MODIFICATION_DATE",									// 1		
	"ORGANIZATION",											// 2
	"OBS_NAME",												// 3
	"IAGA_CODE",											// 4	
	"COLATITUDE",  											// 5 deg
	"EAST_LONGITUDE",										// 6 deg
	"ELEVATION",											// 7
	"K9",													// 8
	"GIN_CODE",											    // 9	
	"GIN_NAME",											    // 10
	"COMPONENTS",									        // 11
	"BASELINE_DECLINATION", 							    // 12
	"SET",											       	// 13
	"INST_VARIATIONS",								    	// 14
	"INST_TOTAL",								    		// 15
	"SAMPLING",										    	// 16
	"EX",											        // 17
	"EY",											        // 18
	"EZ",											        // 19
	"EF",											        // 20
	"ET",											        // 21
	"X_ABS",								            	// 22
	"Y_ABS",								            	// 23
	"Z_ABS",								            	// 24
	"BX",									            	// 25
	"BY",									            	// 26
	"BZ",									            	// 27
	"BF",			 						            	// 28
	"TB",			 						            	// 29
	"TR",			 						            	// 30
	"TCX",			 						            	// 31
	"TCY",			 						            	// 32
	"TCZ",			 						            	// 33
	"TCF",			 						            	// 34
	"CORRECTION_XX",		 				            	// 35
	"CORRECTION_XY",		 				            	// 36
	"CORRECTION_XZ",		 				            	// 37
	"CORRECTION_YX",		 				            	// 38
	"CORRECTION_YY",		 				            	// 39
	"CORRECTION_YZ",		 					        	// 40
	"CORRECTION_ZX",		 				            	// 41
	"CORRECTION_ZY",					            		// 42
	"CORRECTION_ZZ",									    // 43
	"CORRECTION",										    // 44
	"CORRECTION_ADD_X",										// 45
	"CORRECTION_ADD_Y",										// 46
	"CORRECTION_ADD_Z",	 								    // 47
	"CORRECTION_ADD_F",										// 48
	"FILE_X", 											    // 49
	"FILE_Y",												// 50
	"FILE_Z",												// 51
	"FILE_T",												// 52
	"FILE_F",												// 53
	"FILE_X_ORG",											// 54
	"FILE_Y_ORG",											// 55
	"FILE_Z_ORG",											// 56
	"FILE_T_ORG",											// 57
	"FILE_F_ORG",											// 58
	"F_ABS",												// 59
	"AZIMUTH",											    // 60 deg
	"DF_COR_ABS",											// 61
	"RESERVE_01",											// 62
	"RESERVE_02",											// 63
	"RESERVE_03",											// 64
	"RESERVE_04",											// 65
	"RESERVE_05",											// 66
	"RESERVE_06",											// 67
	"RESERVE_07"											// 68
  };


  /**
   * A subset of ParName kept in the same order. Each trailing comment gives the entry's index in
   * ParName, e.g. getIndexOf(ParName, "SET") returns 13.
   */
  public static String ParNumbers[]={ 
	"COLATITUDE",  										    //5 deg
	"EAST_LONGITUDE",									    // 6 deg
	"ELEVATION",										    // 7
	"K9",												    // 8
	"BASELINE_DECLINATION", 						        // 12
	"SET",												    // 13
	"SAMPLING",											    // 16
	"EX",												    // 17
	"EY",											        // 18
	"EZ",										        	// 19
	"EF",                   							   	// 20
	"ET",              							        	// 21
	"BX",								    	    		// 25
	"BY",									    		// 26
	"BZ",				    							  	// 27
	"BF",				            						// 28
	"TB",                                            	// 29
	"TR",            	    						        // 30
	"TCX",				            						// 31
	"TCY",				            						// 32
	"TCZ",				            						// 33
	"TCF",				            						// 34
	"CORRECTION_XX",		            					// 35
	"CORRECTION_XY",		            					// 36
	"CORRECTION_XZ",		            					// 37
	"CORRECTION_YX",		            					// 38
	"CORRECTION_YY",		            					// 39
	"CORRECTION_YZ",		            					// 40
	"CORRECTION_ZX",		            					// 41
	"CORRECTION_ZY",				            			// 42
	"CORRECTION_ZZ",					            		// 43
	"CORRECTION_ADD_X",									// 45
	"CORRECTION_ADD_Y",									// 46
	"CORRECTION_ADD_Z",	 								// 47
	"CORRECTION_ADD_F",									// 48
	"FILE_X", 										    // 49
	"FILE_Y",									            // 50
	"FILE_Z",									            // 51
	"FILE_T",											    // 52
	"FILE_F",											   	// 53
	"FILE_X_ORG",										   	// 54
	"FILE_Y_ORG",										   	// 55
	"FILE_Z_ORG",										   	// 56
	"FILE_T_ORG",										   	// 57
	"FILE_F_ORG",										   	// 58
	"F_ABS",											    // 59
	"DF_COR_ABS"										   // 61
  };  

  /* Busqueda de la expresion text2 en text, sin distinguir mayusculas */
  public static boolean Find(String text,String text2){
    boolean search=false;
    // text2 is compiled as a regular expression on every call, so characters such as "$" or "."
    // keep their regex meaning. An invalid pattern throws PatternSyntaxException.
    Pattern pattern = Pattern.compile(text2, Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(text);
    // find() matches anywhere in text, not the whole string, e.g. Find("obs_name=X", "OBS") is
    // true.
    if(matcher.find()){
      search=true;
    }
    return search;
  }

  /**
   * Linear scan that returns the first exact, case-sensitive match, or -1 when there is none. A
   * null str throws NullPointerException; null array entries simply never match.
   */
  public static int getIndexOf(String[] arr, String str){ 
    for( int i=0;i<arr.length; i++ ){ 
        if(str.equals(arr[i])){ 
            return i; 
        }
    }
    return -1; 
  }  

  public static String GetVal(String line, String str){
    // Takes the text after the first occurrence of str, e.g. GetVal("$SET=3", "$SET=") gives
    // indexOf 0 + length 5 = 5, so it returns "3". Anything before the prefix is dropped.
    return line.substring(line.indexOf(str) + str.length());
  }
}
