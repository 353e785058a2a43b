/*
 * Checks the day arithmetic of DT on yyyy-MM-dd strings: signed day differences, a range test that
 * includes both ends, and stepping forward or back across a month end.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DTTest{

  @Test
  public void dayCountsAreSigned(){
    // From 2020-01-30 the steps are January 31, February 1 and February 2, so three days; swapping
    // the dates flips the sign.
    assertEquals(3, DT.GetNumOfDays("2020-01-30", "2020-02-02"));
    assertEquals(-3, DT.GetNumOfDays("2020-02-02", "2020-01-30"));
  }

  @Test
  public void inRangeHoldsBothEnds(){
    assertTrue(DT.in_range("2021-03-01", "2021-03-01", "2021-03-04"));
    assertTrue(DT.in_range("2021-03-04", "2021-03-01", "2021-03-04"));
    assertFalse(DT.in_range("2021-02-28", "2021-03-01", "2021-03-04"));
    assertFalse(DT.in_range("2021-03-05", "2021-03-01", "2021-03-04"));
  }

  @Test
  public void incAndDecCrossAMonthEnd(){
    assertEquals("2021-03-02", DT.inc_XD("2021-02-27", 3));
    assertEquals("2021-02-28", DT.dec_XD("2021-03-01", 1));
  }
}
