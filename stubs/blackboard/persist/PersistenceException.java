// Stand-in for the host platform's class.
package blackboard.persist;

/**
 * A failure to load or store data.
 */
public class PersistenceException extends Exception
{
	/** Wraps the cause of the failure. */
	public PersistenceException(Throwable cause)
	{
		super(cause);
	}
}
