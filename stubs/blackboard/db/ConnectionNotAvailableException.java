// Stand-in for the host platform's class.
package blackboard.db;

/**
 * No connection to the database could be had.
 */
public class ConnectionNotAvailableException extends Exception
{
	/** Wraps the cause. */
	public ConnectionNotAvailableException(Throwable cause)
	{
		super(cause);
	}
}
