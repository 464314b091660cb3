// Stand-in for the host platform's class.
package blackboard.util;

/**
 * Helpers for strings.
 */
public class StringUtil
{
	/** The value, or the default where it is null. */
	public static String valueOf(String value, String defaultValue)
	{
		return value == null ? defaultValue : value;
	}
}
