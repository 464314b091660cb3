// Stand-in for the host platform's class.
package blackboard.persist;

import java.util.NoSuchElementException;

/**
 * Nothing is stored under the key asked for.
 */
public class KeyNotFoundException extends PersistenceException
{
	/** Names the key that was not found. */
	public KeyNotFoundException(String key)
	{
		super(new NoSuchElementException(key));
	}
}
