/*
 * Checks three lookups of Config: Find as a case-insensitive regular-expression search anywhere in
 * a line, GetVal as the text after a key, and getIndexOf as an exact, case-sensitive position in
 * Config.ParName.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

public class ConfigTest{

  @Test
  public void findIsACaseInsensitiveRegularExpressionFoundAnywhere(){
    assertTrue(Config.Find("$K9=500", "k9="));
    assertTrue(Config.Find("$DATE=2021-03-01", "DATE=2021-03-0."));
    // In a regex a leading $ is an end anchor, so the raw key cannot match; quoting it on the next
    // line makes it literal.
    assertFalse(Config.Find("$K9=500", "$K9="));
    assertTrue(Config.Find("$K9=500", Pattern.quote("$K9=")));
    assertFalse(Config.Find("$K9=500", "K8"));
  }

  @Test
  public void getValTakesWhatFollowsTheKey(){
    assertEquals("2021-01-01 00:00:00", Config.GetVal("$MODIFICATION_DATE=2021-01-01 00:00:00", "MODIFICATION_DATE="));
    // With the key absent, the whole line comes back unchanged.
    assertEquals("$K9=500", Config.GetVal("$K9=500", "X"));
  }

  @Test
  public void getIndexOfIsExactAndCaseSensitive(){
    assertEquals(8, Config.getIndexOf(Config.ParName, "K9"));
    assertEquals(-1, Config.getIndexOf(Config.ParName, "k9"));
    // A prefix of a name is not a match.
    assertEquals(-1, Config.getIndexOf(Config.ParName, "K"));
  }
}
