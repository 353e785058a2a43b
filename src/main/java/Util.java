import java.io.FileReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util{

  enum Eol{
    WINDOWS,MAC,LINUX;
  }

  /*Chequeo del tipo de EOL*/
  public static String GetFileEOL(String filepath){
    String stradd="EOL is not recognized!";
    int current;
    Eol eol=null;
    try{
      FileReader fileReader = new FileReader(filepath);
      int previous = -1;
      // Stops at the first line break found, so the result reflects only the first line ending in
      // the file.
      while(eol == null && (current=fileReader.read()) != -1){
        if (current == 13) {//CR  Mac
          // This read consumes the next character; when it is not LF, that character is lost. This
          // only matters because the loop stops here.
          if (fileReader.read() == 10) {//0a LF  Windows
            eol = Eol.WINDOWS;
            stradd=Eol.WINDOWS.toString()+" (CRLF)";
          } else {
            eol = Eol.MAC;
			stradd=Eol.MAC.toString()+" (CR)";
          }
        } else if (current == 10) {//0a LF  linux
          eol = Eol.LINUX;
		  stradd=Eol.LINUX.toString()+" (LF)";
        }
      }
	  fileReader.close();
    }catch(Exception e){
      // Any read error falls through to the "not recognized" message instead of being reported.
      e.getStackTrace(); 
    }
  return stradd;
  }

  /*seteo de EOL*/
  public static String SetEOL(String EOL){
    // Unknown values, including the empty first entry of EolType, fall back to LF.
    String linebreak="\n";
    if(EOL.equals("CR")){//CR
       linebreak="\r";
    }else if(EOL.equals("CRLF")){//cr+lf
       linebreak="\r\n";
    }else if(EOL.equals("LF")){//lf
       linebreak="\n";
    }
  return linebreak;
  }

  /*Array String de tipo de EOL*/
  public static String[] EolType={"","LF","CR","CRLF"};
  
  private Pattern pattern;

  /**
   * Accepts optional minus, digits, and an optional fraction with at least one digit: "-3.5" and
   * "42" match; "+1", ".5", "1." and "1e3" do not.
   */
  private static final String NUMERIC_PATTERN = "-?\\d+(\\.\\d+)?";

  public Util(){
    pattern = Pattern.compile(NUMERIC_PATTERN);
  }

  /*Chequeo de si es un numero entero o decimal*/
  public boolean isNumeric(String Str){
    if(Str==null){
        return false;
    }else{
     Matcher matcher = pattern.matcher(Str);
     return matcher.matches();
    }
  }

}
