package app.location;

public final class ObjectUtils extends ObjectBase
{

    /**
     * Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean objectsEqual(Object a, Object b)
    {
            if(a == b )
            	return true;
	        else if(a == null)
	        	return false;
	        else
	        {
            	return a.equals(b);
	        }
    }
}
