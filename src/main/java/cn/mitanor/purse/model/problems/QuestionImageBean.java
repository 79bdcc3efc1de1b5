/*
 * Holds a single settable settlePicture string, which is null until setSettlePicture is called.
 */
package cn.mitanor.purse.model.problems;

public class QuestionImageBean {
    private String settlePicture;

    public String getSettlePicture() {
        return settlePicture;
    }

    public void setSettlePicture(String settlePicture) {
        this.settlePicture = settlePicture;
    }
}
