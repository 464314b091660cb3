// Stand-in for the host platform's class.
package blackboard.platform.persistence;

import blackboard.persist.BbPersistenceManager;

/**
 * Gives the persistence manager.
 */
public class PersistenceServiceFactory
{
	/** The factory. */
	public static PersistenceServiceFactory getInstance()
	{
		return new PersistenceServiceFactory();
	}

	/** The manager of the default database. */
	public BbPersistenceManager getDbPersistenceManager()
	{
		return new BbPersistenceManager();
	}
}
