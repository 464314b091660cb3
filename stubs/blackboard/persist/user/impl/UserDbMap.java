// Stand-in for the host platform's class.
package blackboard.persist.user.impl;

import blackboard.data.user.User;
import blackboard.persist.Id;
import blackboard.persist.impl.mapping.DbObjectMap;

import java.util.Map;

/**
 * The map of users to the users table.
 */
public class UserDbMap
{
	/** The map. */
	public static final DbObjectMap MAP = new DbObjectMap("users", "id", "id", "UserName", "user_name",
		"GivenName", "given_name", "FamilyName", "family_name", "IsInfoPublic", "info_public",
		"RowStatus", "row_status", "IsAvailable", "available")
	{
		protected Object create(Map<String, Object> values)
		{
			return new User(new Id((String) values.get("id")), (String) values.get("UserName"));
		}
	};
}
