/*
 * Holds an id, image value, name, selection flag and hard value as public fields, all set together
 * by the constructor.
 */
package taltelin.mback.classes;

public class TestCat {
    public Integer id;
    public Integer img;
    public String name;
    public Boolean selected;
    public Integer hard;
    public TestCat(int id, int img, String name, Boolean selected, int hard){
        this.id = id;
        this.img = img;
        this.name = name;
        this.selected = selected;
        this.hard = hard;
    }
}
