// Stand-in for the host platform's class.
package blackboard.persist;

/**
 * The persistence container that queries are run in; it is only handed on.
 */
public class Container
{
}
