// Stand-in for the host platform's class.
package blackboard.cms.util;

import blackboard.persist.impl.mapping.DbObjectMap;
import blackboard.persist.impl.mapping.FilteredDbObjectMap;

import java.util.Set;

/**
 * A map that selects and loads only the named fields of another.
 */
public class DbBbObjectMapFilteringProxy extends FilteredDbObjectMap
{
	/** Keeps the map's fields that are named. */
	public DbBbObjectMapFilteringProxy(DbObjectMap map, Set<String> fields)
	{
		super(map, fields.toArray(new String[fields.size()]));
	}
}
