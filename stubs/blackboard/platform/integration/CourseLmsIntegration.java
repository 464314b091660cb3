// Stand-in for the host platform's class.
package blackboard.platform.integration;

import blackboard.persist.Id;

/**
 * That a course belongs to an integration.
 */
public class CourseLmsIntegration
{
	private Id _courseId;
	private Id _lmsIntegrationId;

	/** The course's link to the integration. */
	public CourseLmsIntegration(Id courseId, Id lmsIntegrationId)
	{
		_courseId = courseId;
		_lmsIntegrationId = lmsIntegrationId;
	}

	/** The course's id. */
	public Id getCourseId()
	{
		return _courseId;
	}

	/** The integration's id. */
	public Id getLmsIntegrationId()
	{
		return _lmsIntegrationId;
	}
}
