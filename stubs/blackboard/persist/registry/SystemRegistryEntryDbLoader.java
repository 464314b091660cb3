// Stand-in for the host platform's class.
package blackboard.persist.registry;

import blackboard.data.registry.SystemRegistryEntry;
import blackboard.db.BbDatabase;
import blackboard.persist.KeyNotFoundException;
import blackboard.persist.PersistenceException;

/**
 * Loads entries of the system registry.
 */
public class SystemRegistryEntryDbLoader
{
	/**
	 * Gives the loader.
	 */
	public static class Default
	{
		/** The loader. */
		public static SystemRegistryEntryDbLoader getInstance()
		{
			return new SystemRegistryEntryDbLoader();
		}
	}

	/** The entry stored under the key; KeyNotFoundException where there is none. */
	public SystemRegistryEntry loadByKey(String key) throws KeyNotFoundException, PersistenceException
	{
		Object value = BbDatabase.getDefaultInstance().selectOne(
			"SELECT registry_value FROM system_registry WHERE registry_key = ?", key);
		if (value == null)
		{
			throw new KeyNotFoundException(key);
		}
		return new SystemRegistryEntry((String) value);
	}
}
