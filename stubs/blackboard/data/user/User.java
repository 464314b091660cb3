// Stand-in for the host platform's class.
package blackboard.data.user;

import blackboard.persist.Id;

/**
 * A user account.
 */
public class User
{
	private Id _id;
	private String _userName;

	/** The user of the id and user name. */
	public User(Id id, String userName)
	{
		_id = id;
		_userName = userName;
	}

	/** The user's id. */
	public Id getId()
	{
		return _id;
	}

	/** The user's login name. */
	public String getUserName()
	{
		return _userName;
	}
}
