// Stand-in for the host platform's class.
package blackboard.platform.integration.service.impl;

import blackboard.persist.Id;
import blackboard.persist.impl.mapping.DbObjectMap;
import blackboard.platform.integration.CourseLmsIntegration;

import java.util.Map;

/**
 * The map of course integrations to the course_lms_integration table.
 */
public class CourseLmsIntegrationDbMap
{
	/** The map. */
	public static final DbObjectMap MAP = new DbObjectMap("course_lms_integration",
		"courseId", "course_id", "lmsIntegrationId", "lms_integration_id")
	{
		protected Object create(Map<String, Object> values)
		{
			return new CourseLmsIntegration(new Id((String) values.get("courseId")), new Id((String) values.get("lmsIntegrationId")));
		}
	};
}
