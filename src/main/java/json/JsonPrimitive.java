/*
 * Holds one JSON scalar in the public value field and converts it on demand to a boolean, Number
 * or String. Every constructor goes through setValue, which turns a Character into a one-character
 * String and uses checkArgument to reject anything that is not a Number, a String or a boxed
 * primitive. equals and hashCode compare integral numbers by their long value and other numbers by
 * their double value. Everything else uses the stored object's own equality, and isIntegral
 * chooses between the two numeric paths.
 */
package json;

import java.math.BigInteger;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

/**
 * A class representing a JSON primitive value.
 * A primitive value is either a String, a Java primitive, or a Java primitive
 * wrapper type.
 *
 */
public final class JsonPrimitive extends JsonElement
{
    /**
     * Eight primitive classes followed by their eight wrappers, scanned by setValue. setValue
     * always receives a boxed object, so only the wrapper entries can ever match.
     */
    public static final Class<?>[] PRIMITIVE_AND_WRAPPER_TYPES = {
        int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class,
        char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class,
        Boolean.class, Character.class};

    /**
     * Holds a Boolean, a Number or a String once set through setValue. A Character never stays
     * here, because setValue converts it first.
     */
    public Object value;

    public boolean getAsBoolean()
    {
        if (this.value instanceof Boolean)
        {
            return (Boolean) this.value;
        } else
        {
            // Boolean.parseBoolean is true only for "true" in any case, so the String "yes" or the
            // number 1 (text "1") both give false.
            return Boolean.parseBoolean(this.getAsString());
        }
    }

    public Number getAsNumber()
    {
        // A String value is wrapped in LazilyParsedNumber, so numeric text keeps its digits until
        // a numeric accessor is called. Any other value is cast as it is.
        return this.value instanceof String ? new LazilyParsedNumber((String) this.value) : (Number) this.value;
    }

    public String getAsString()
    {
        if (this.value instanceof Number)
        {
            return this.getAsNumber().toString();
        } else if (this.value instanceof Boolean)
        {
            return ((Boolean) this.value).toString();
        } else
        {
            return (String) this.value;
        }
    }

    public void setValue(Object obj)
    {
        boolean result = true;
        if (obj instanceof Character)
        {
            obj = String.valueOf(((Character) obj).charValue());
        } else
        {
            // Only numbers, strings and primitive or wrapper types are accepted.
            if (!(obj instanceof Number) && !(obj instanceof String))
            {
                // Only reached for values that are neither Number nor String, such as a Boolean,
                // which then matches Boolean.class in the loop below.
                Class<?> objClass = obj.getClass();
                result = false;
                for (Class<?> primitiveClass: PRIMITIVE_AND_WRAPPER_TYPES)
                {
                    if (primitiveClass.isAssignableFrom(objClass))
                    {
                        result = true;
                        break;
                    }
                }
            }

            // Throws IllegalArgumentException when no entry matched, and value keeps its previous
            // content.
            $Gson$Preconditions.checkArgument(result);
        }

        this.value = obj;
    }

    public JsonPrimitive(Boolean bool)
    {
        setValue(bool);
    }

    public JsonPrimitive(Number number)
    {
        setValue(number);
    }

    public JsonPrimitive(String string)
    {
        setValue(string);
    }

    public static boolean isIntegral(JsonPrimitive primitive)
    {
        if (primitive.value instanceof Number)
        {
            Number number = (Number) primitive.value;
            // Only these five Number types count. A Float, a Double, or numeric text stored as a
            // String is not integral.
            return (number instanceof BigInteger)
                    || (number instanceof Long)
                    || (number instanceof Integer)
                    || (number instanceof Short)
                    || (number instanceof Byte);
        } else
        {
            return false;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        } else if (obj == null || obj.getClass() != JsonPrimitive.class)
        {
            return false;
        } else
        {
            JsonPrimitive primitive = (JsonPrimitive) obj;
            if (this.value == null)
            {
                return primitive.value == null;
            } else if (isIntegral(this) && isIntegral(primitive))
            {
                // Mixed integer widths compare by value: Integer 5 and Long 5L both give 5 and are
                // equal.
                return getAsNumber().longValue() == primitive.getAsNumber().longValue();
            } else if (!(this.value instanceof Number) || !(primitive.value instanceof Number))
            {
                // Reached when at least one side is not a Number, so the String "5" and the
                // Integer 5 are unequal.
                return this.value.equals(primitive.value);
            } else
            {
                // Non-integral numeric pairs, such as Integer 5 against Double 5.0, compare as
                // doubles: 5.0 == 5.0 is true.
                double a = getAsNumber().doubleValue();
                double b = primitive.getAsNumber().doubleValue();
                // Java doesn't consider equality of NaN values as logically equivalent.
                // We however want to consider them to be the same.
                return a == b || (Double.isNaN(a) && Double.isNaN(b));
            }
        }
    }

    public boolean isString()
    {
        return this.value instanceof String;
    }

    @Override
    public int hashCode()
    {
        if (this.value == null)
        {
            // A fixed hash for a null value, matching equals, which treats two null values as
            // equal.
            return 31;
        } else
        {
            long longValue;
            if (isIntegral(this))
            {
                longValue = getAsNumber().longValue();
                // Folds the high 32 bits into the low ones, as Long.hashCode does; Integer 5
                // hashes to 5 ^ 0 = 5.
                return (int) (longValue ^ (longValue >>> 32));
            } else
            {
                if (!(this.value instanceof Number))
                {
                    return this.value.hashCode();
                } else
                {
                    // Non-integral Numbers hash their double bit pattern, folded the same way.
                    longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
                    return (int) (longValue ^ (longValue >>> 32));
                }
            }
        }
    }
}
