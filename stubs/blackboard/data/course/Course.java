// Stand-in for the host platform's class.
package blackboard.data.course;

import blackboard.persist.Id;

/**
 * A course.
 */
public class Course
{
	private Id _id;

	/** The course of the id. */
	public Course(Id id)
	{
		_id = id;
	}

	/** The course's id. */
	public Id getId()
	{
		return _id;
	}
}
