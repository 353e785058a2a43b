/**
 * Contract for checking a date string; implementations decide the accepted format.
 */
public interface DateValidator{
  boolean isValid(String dateStr);
}
