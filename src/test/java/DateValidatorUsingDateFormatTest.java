/*
 * Checks that a yyyy-MM-dd validator accepts real dates, including a leap day, and rejects
 * impossible days, unpadded or short fields, and trailing text.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateValidatorUsingDateFormatTest{

  @Test
  public void acceptsOnlyRealDatesWrittenExactlyInThePattern(){
    DateValidator validator = new DateValidatorUsingDateFormat("yyyy-MM-dd");
    assertTrue(validator.isValid("2021-03-02"));
    assertTrue(validator.isValid("2020-02-29"));
    for (String s : new String[]{"2021-02-30", "2021-3-02", "--", "21-03-02", "2021-03-02x"}){
      // The string is the failure message, so a failing case names itself.
      assertFalse(s, validator.isValid(s));
    }
  }
}
