/*
 * Static helpers for null-tolerant equality and for combined hash codes.
 */
package app.location;

import java.util.Arrays;

public final class ObjectUtils extends ObjectBase
{

    public static boolean objectsEqual(Object a, Object b)
    {
            // This covers both arguments being null, which counts as equal. A null a with a
            // non-null b gives false.
            if(a == b )
            	return true;
	        else if(a == null)
	        	return false;
	        else
	        {
            	return a.equals(b);
	        }
    }

    /**
     * Hash code of the values together, in their order.
     */
    public static int hash(Object... values)
    {
        // The result depends on order: hash(x, y) and hash(y, x) usually differ. With no arguments
        // it returns 1.
        return Arrays.hashCode(values);
    }
}
