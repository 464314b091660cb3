// Stand-in for the host platform's class.
package blackboard.platform.integration.service;

import blackboard.db.BbDatabase;
import blackboard.persist.PersistenceException;

/**
 * Gives the integration manager, which is this class itself here.
 */
public class LmsIntegrationManagerExFactory
{
	/** The manager. */
	public static LmsIntegrationManagerExFactory getInstance()
	{
		return new LmsIntegrationManagerExFactory();
	}

	/** Whether at least one integration exists. */
	public boolean isSystemIntegrated() throws PersistenceException
	{
		return BbDatabase.getDefaultInstance().selectOne("SELECT 1 FROM lms_integration") != null;
	}
}
