// Stand-in for the host platform's class.
package blackboard.persist.impl.mapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A map that selects and loads only the named fields of another.
 */
public class FilteredDbObjectMap extends DbObjectMap
{
	private DbObjectMap _map;
	private List<String> _fields = new ArrayList<String>();

	/** Keeps the map's fields that are named. */
	public FilteredDbObjectMap(DbObjectMap map, String[] fields)
	{
		super(map.getTableName());
		_map = map;
		_fields.addAll(map.getFields());
		_fields.retainAll(Arrays.asList(fields));
	}

	/** The column of any field of the map, kept or not. */
	public String getColumn(String field)
	{
		return _map.getColumn(field);
	}

	/** The fields kept. */
	public Collection<String> getFields()
	{
		return _fields;
	}

	protected Object create(Map<String, Object> values)
	{
		return _map.create(values);
	}
}
