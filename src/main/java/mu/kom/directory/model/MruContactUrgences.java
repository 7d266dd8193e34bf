package mu.kom.directory.model;

/**
 * One contact of a directory answer or a bundled emergency list.
 */
public class MruContactUrgences {
	public String name;
	public String phone;
	public String address;
}
