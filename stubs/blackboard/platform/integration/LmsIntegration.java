// Stand-in for the host platform's class.
package blackboard.platform.integration;

/**
 * An integration with another learning-management system.
 */
public class LmsIntegration
{
	private String _shortName;

	/** The integration of the short name. */
	public LmsIntegration(String shortName)
	{
		_shortName = shortName;
	}

	/** The integration's short name. */
	public String getShortName()
	{
		return _shortName;
	}
}
