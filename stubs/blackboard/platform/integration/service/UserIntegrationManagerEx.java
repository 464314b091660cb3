// Stand-in for the host platform's class.
package blackboard.platform.integration.service;

import blackboard.db.BbDatabase;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.platform.integration.LmsIntegration;

/**
 * Tells which integrations own a user.
 */
public class UserIntegrationManagerEx
{
	/** Whether at least one integration owns the user. */
	public boolean isUserOwnedByIntegration(Id userId) throws PersistenceException
	{
		return BbDatabase.getDefaultInstance().selectOne(
			"SELECT 1 FROM user_lms_integration WHERE user_id = ?", userId) != null;
	}

	/** Of the integrations that own the user, the one of the best priority (1 is the highest). */
	public LmsIntegration getUsersHighestPriorityLmsIntegration(Id userId) throws PersistenceException
	{
		return new LmsIntegration((String) BbDatabase.getDefaultInstance().selectOne(
			"SELECT li.short_name FROM user_lms_integration u JOIN lms_integration li ON li.id = u.lms_integration_id"
			+ " WHERE u.user_id = ? ORDER BY li.priority", userId));
	}
}
