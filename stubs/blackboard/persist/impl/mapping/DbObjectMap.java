// Stand-in for the host platform's class.
package blackboard.persist.impl.mapping;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps the fields of a kind of object to the columns of its table, and builds the object from a row.
 */
public abstract class DbObjectMap
{
	private String _table;
	private Map<String, String> _columns = new LinkedHashMap<String, String>();

	/** The table's map; the pairs are a field's name, then its column's. */
	protected DbObjectMap(String table, String... fieldsAndColumns)
	{
		_table = table;
		for (int i = 0; i < fieldsAndColumns.length; i += 2)
		{
			_columns.put(fieldsAndColumns[i], fieldsAndColumns[i + 1]);
		}
	}

	/** The table's name. */
	public String getTableName()
	{
		return _table;
	}

	/** The column of the field. */
	public String getColumn(String field)
	{
		return _columns.get(field);
	}

	/** The fields that are selected and loaded, in order. */
	public Collection<String> getFields()
	{
		return _columns.keySet();
	}

	/** The columns of the fields, under the table's alias, comma-separated. */
	public String getSelectList(String alias)
	{
		StringBuilder sql = new StringBuilder();
		for (String field : getFields())
		{
			sql.append(sql.length() == 0 ? "" : ", ").append(alias).append('.').append(getColumn(field));
		}
		return sql.toString();
	}

	/** Builds the object from the row's columns of the fields, the first at the index given. */
	public Object load(ResultSet rs, int first) throws SQLException
	{
		Map<String, Object> values = new HashMap<String, Object>();
		for (String field : getFields())
		{
			values.put(field, rs.getObject(first++));
		}
		return create(values);
	}

	/** Builds the object from the values of its fields. */
	protected abstract Object create(Map<String, Object> values);
}
