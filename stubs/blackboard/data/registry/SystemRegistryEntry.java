// Stand-in for the host platform's class.
package blackboard.data.registry;

/**
 * One value of the system registry.
 */
public class SystemRegistryEntry
{
	private String _value;

	/** The entry of the value. */
	public SystemRegistryEntry(String value)
	{
		_value = value;
	}

	/** The entry's value. */
	public String getValue()
	{
		return _value;
	}
}
