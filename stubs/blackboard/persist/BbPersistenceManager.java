// Stand-in for the host platform's class.
package blackboard.persist;

import blackboard.db.BbDatabase;
import blackboard.db.ConnectionNotAvailableException;
import blackboard.persist.impl.Query;

import java.sql.SQLException;

/**
 * Runs queries against the default database.
 */
public class BbPersistenceManager
{
	private Container _container = new Container();

	/** The container that this manager's queries run in. */
	public Container getContainer()
	{
		return _container;
	}

	/** Runs the query, which then holds its results. */
	public void runDbQuery(Query query) throws PersistenceException
	{
		try
		{
			query.init(BbDatabase.getDefaultInstance(), _container);
			query.executeQuery(null);
		}
		catch (SQLException | ConnectionNotAvailableException e)
		{
			throw new PersistenceException(e);
		}
	}
}
