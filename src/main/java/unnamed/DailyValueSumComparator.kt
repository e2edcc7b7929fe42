/*
 * Sorts DailyValueSum items by ascending date, using compareValues on their Long dates.
 */
package unnamed

public class DailyValueSumComparator : Comparator<DailyValueSum> {
  public override fun compare(valueSum1: DailyValueSum, valueSum2: DailyValueSum): Int =
      compareValues(valueSum1.getDate(), valueSum2.getDate())
}
