// Stand-in for the host platform's class.
package blackboard.platform.integration.service.impl;

import blackboard.persist.impl.mapping.DbObjectMap;
import blackboard.platform.integration.LmsIntegration;

import java.util.Map;

/**
 * The map of integrations to the lms_integration table.
 */
public class LmsIntegrationDbMap
{
	/** The map. */
	public static final DbObjectMap MAP = new DbObjectMap("lms_integration",
		"id", "id", "shortName", "short_name", "priority", "priority")
	{
		protected Object create(Map<String, Object> values)
		{
			return new LmsIntegration((String) values.get("shortName"));
		}
	};
}
