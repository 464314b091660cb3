// Stand-in for the host platform's class.
package blackboard.persist.impl;

import java.util.List;

/**
 * Hands on the objects that a run query loaded.
 */
public class QueryLoader
{
	/** The query's objects, in the order of its rows. */
	@SuppressWarnings("unchecked")
	public <T> List<T> getResults(Query query)
	{
		return (List<T>) query.getResults();
	}
}
