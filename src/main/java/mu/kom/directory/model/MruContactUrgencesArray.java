package mu.kom.directory.model;

/**
 * A list of contacts as the bundled emergency files and the directory server give it.
 */
public class MruContactUrgencesArray {
	public MruContactUrgences[] mruContactUrgencesArray;
}
