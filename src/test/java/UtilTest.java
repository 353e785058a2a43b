/*
 * Checks three Util helpers: naming a file's line ending from its first break, mapping an EOL name
 * to its characters, and recognising plain signed integers and decimals.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String eolOf(String content) throws Exception{
    File file = tmp.newFile();
    Files.write(file.toPath(), content.getBytes("US-ASCII"));
    return Util.GetFileEOL(file.getPath());
  }

  @Test
  public void getFileEolTellsTheFirstLineBreak() throws Exception{
    // Only the first break counts, since each file mixes styles after it. A file without any break
    // gets the error text.
    assertEquals("LINUX (LF)", eolOf("a\nb\r\n"));
    assertEquals("MAC (CR)", eolOf("a\rb\r"));
    assertEquals("WINDOWS (CRLF)", eolOf("a\r\nb\n"));
    assertEquals("EOL is not recognized!", eolOf("a"));
  }

  @Test
  public void setEolFallsBackToLf(){
    assertEquals("\r", Util.SetEOL("CR"));
    assertEquals("\r\n", Util.SetEOL("CRLF"));
    assertEquals("\n", Util.SetEOL("LF"));
    // Any name other than CR or CRLF, even an empty one, gives LF.
    assertEquals("\n", Util.SetEOL(""));
  }

  @Test
  public void isNumericTakesSignedIntegersAndDecimals(){
    Util ut = new Util();
    assertTrue(ut.isNumeric("42"));
    assertTrue(ut.isNumeric("-3.5"));
    // A leading plus, a point with no digit on one side, an exponent, empty text and null must all
    // be refused.
    for (String s : new String[]{"+1", ".5", "1.", "1e3", "abc", "", null}){
      assertFalse(s, ut.isNumeric(s));
    }
  }
}
