/**
 * Two three-entry unit label arrays, implicitly public static final.
 */
public interface GlobalConstants{

  String[] TeoUnitG={"grad","c","cc"};
  String[] TeoUnitD={"deg","min","sec"};
}
