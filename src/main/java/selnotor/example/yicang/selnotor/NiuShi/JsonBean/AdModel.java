package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

import selnotor.example.yicang.selnotor.XunNiu.JsonBean.IndexJson;

/**
 * The start-up picture: a slide (slide_url, slide_pic) with its name, which the web page takes as
 * its title.
 */
public class AdModel extends IndexJson.SlideEntity {

    private String slide_name;

    public String getSlide_name() {
        return slide_name;
    }
}
