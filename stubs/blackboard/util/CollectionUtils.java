// Stand-in for the host platform's class.
package blackboard.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for collections.
 */
public class CollectionUtils
{
	/** The list split into consecutive groups of the size, the last one holding what is left. */
	public static <T> List<List<T>> splitListIntoGroups(List<T> list, int size)
	{
		List<List<T>> groups = new ArrayList<List<T>>();
		for (int i = 0; i < list.size(); i += size)
		{
			groups.add(new ArrayList<T>(list.subList(i, Math.min(i + size, list.size()))));
		}
		return groups;
	}
}
