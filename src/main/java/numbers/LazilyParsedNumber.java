package numbers;

/**
 * A number kept as its string and parsed when read, through Gson's LazilyParsedNumber.
 */
public class LazilyParsedNumber extends Number {
    public final com.google.gson.internal.LazilyParsedNumber number;

    public LazilyParsedNumber(String value) {
        this.number = new com.google.gson.internal.LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        return this.number.intValue();
    }

    @Override
    public long longValue() {
        return this.number.longValue();
    }

    @Override
    public float floatValue() {
        return this.number.floatValue();
    }

    @Override
    public double doubleValue() {
        return this.number.doubleValue();
    }

    @Override
    public String toString() {
        return this.number.toString();
    }
}
