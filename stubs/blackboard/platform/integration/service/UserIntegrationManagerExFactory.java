// Stand-in for the host platform's class.
package blackboard.platform.integration.service;

/**
 * Gives the user integration manager.
 */
public class UserIntegrationManagerExFactory
{
	/** The manager. */
	public static UserIntegrationManagerEx getInstance()
	{
		return new UserIntegrationManagerEx();
	}
}
