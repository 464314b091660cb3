/*
 * Runs one case-insensitive user lookup on a single name field and returns at most MAX_ROWS User
 * objects, each filled from only a chosen subset of columns. searchForUsers wraps the user table
 * mapping in a column-filtering map and builds a select query on it. It binds the query to the
 * default database and container, adds the match, visibility and status conditions, and orders by
 * the searched field. QueryLoader then turns the rows into User objects, and SQL or connection
 * failures come back as PersistenceException.
 */
package blackboard.webapps.searchwidgets;

import blackboard.cms.util.DbBbObjectMapFilteringProxy;
import blackboard.cms.util.SimpleSelectQueryCS;
import blackboard.data.user.User;
import blackboard.db.BbDatabase;
import blackboard.db.ConnectionNotAvailableException;
import blackboard.persist.Container;
import blackboard.persist.PersistenceException;
import blackboard.persist.impl.QueryLoader;
import blackboard.persist.user.impl.UserDbMap;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.util.StringUtil;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bean for searching for users
 */
public class UserSearch
{
	/**
	 * Selector values for the searchBy argument; any other value makes searchForUsers throw a
	 * RuntimeException before any condition is added.
	 */
	public static final int SEARCH_BY_FIRST_NAME = 1;
	public static final int SEARCH_BY_LAST_NAME = 2;
	public static final int SEARCH_BY_USERNAME = 3;
	/**
	 * Row cap handed to setMaxRows, so a broad partial match is cut off after 200 rows.
	 */
	public static final int MAX_ROWS = 200;

	public static List<User> searchForUsers(String searchString, boolean exactMatch, int searchBy, boolean restrictToPublicDirectory)
	throws PersistenceException
	{
		// A null search string becomes empty, so a partial match turns into the pattern %%, which
		// matches every non-null value of the field.
		searchString = StringUtil.valueOf(searchString, "");
		try
		{
			// Pick the fields that we will use to populate objects directly (we will create this column filtering map wrapper with the
			//  field names that we want and use that for our query.)
			Set<String> desiredAttributes = new HashSet<String>();
			desiredAttributes.add("BatchUid");
			desiredAttributes.add("DataSourceId");
			desiredAttributes.add("Email");
			desiredAttributes.add("FamilyName");
			desiredAttributes.add("GivenName");
			desiredAttributes.add("MiddleName");
			desiredAttributes.add("OtherName");
			desiredAttributes.add("Suffix");
			desiredAttributes.add("id");
			desiredAttributes.add("IsAvailable");
			desiredAttributes.add("IsInfoPublic");
			desiredAttributes.add("MiddleName");
			desiredAttributes.add("PortalRoleId");
			desiredAttributes.add("RowStatus");
			desiredAttributes.add("StudentId");
			desiredAttributes.add("SystemRole");
			desiredAttributes.add("Title");
			desiredAttributes.add("UserName");

			// Create our object map.
			DbBbObjectMapFilteringProxy lwUserMap = new DbBbObjectMapFilteringProxy(UserDbMap.MAP, desiredAttributes);
			
			SimpleSelectQueryCS query = new SimpleSelectQueryCS(lwUserMap);
			query.setMaxRows(MAX_ROWS);
			PersistenceServiceFactory factory = PersistenceServiceFactory.getInstance();
			Container container = factory.getDbPersistenceManager().getContainer();
			BbDatabase bbDatabase = BbDatabase.getDefaultInstance();
			// Binds the query to the default database and the persistence manager's container
			// before any condition is added or the query is executed.
			query.init(bbDatabase, container);

			String strName = null;

			// determine field to search on and order by
			if (searchBy == SEARCH_BY_LAST_NAME)
			{
				strName = "FamilyName";
			}
			else if (searchBy == SEARCH_BY_FIRST_NAME)
			{
				strName = "GivenName";
			}
			else if (searchBy == SEARCH_BY_USERNAME)
			{
				strName = "UserName";
			}
			else
			{
				throw new RuntimeException("UserSearch: Unrecognized searchBy field.");
			}

			if (exactMatch) // exact match
			{
				query.addCaseInsensitiveWhere(strName, searchString);
			}
			else // partial match
			{
				// Wraps the string in % on both sides, so a search for ann matches Joanna as well
				// as Ann.
				query.addCaseInsensitiveLikeWhere(strName, "%" + searchString + "%");
			}

			if (restrictToPublicDirectory)
			{
				// Users whose info is not public are left out only when the caller asks for the
				// public directory.
				query.addWhere("IsInfoPublic", Boolean.TRUE);
			}
			// Keeps only rows with status 0 that are available, and drops the two built-in account
			// names listed next.
			query.addWhere("RowStatus", 0); 
			query.addWhere("IsAvailable", Boolean.TRUE);
			query.addNotEqualsWhere("UserName", "root_admin");  
			query.addNotEqualsWhere("UserName", "integration"); 
			// Results come back sorted by the same field that was searched.
			query.addOrderBy(strName);
			query.executeQuery(null);

			// Have the query loader populate an object list
			return new QueryLoader().getResults(query);
		}
		catch (SQLException e)
		{
			// Both checked failures are wrapped, so callers handle a single PersistenceException
			// type.
			throw new PersistenceException(e);
		}
		catch (ConnectionNotAvailableException e)
		{
			throw new PersistenceException(e);
		}
	}
}
