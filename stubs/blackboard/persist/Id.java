// Stand-in for the host platform's class.
package blackboard.persist;

/**
 * The key of a stored object; two ids with the same value are equal.
 */
public class Id
{
	private String _value;

	/** Makes the id of the given key value. */
	public Id(String value)
	{
		_value = value;
	}

	/** Ids are equal when their values are. */
	public boolean equals(Object other)
	{
		return other instanceof Id && _value.equals(((Id) other)._value);
	}

	/** The value's hash code. */
	public int hashCode()
	{
		return _value.hashCode();
	}

	/** The key value, as it is stored. */
	public String toString()
	{
		return _value;
	}
}
