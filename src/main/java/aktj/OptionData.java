/*
 * Holds a set of program options as plain String values, each starting from the default in its
 * field initializer. Callers read and change each field through its own getter and setter. No
 * method checks, converts or links values, so any string, including null, is stored and returned
 * unchanged. The fields are package-private, so other classes in package aktj can also read or
 * write them directly, bypassing the accessors.
 */
package aktj;

/**
 * Each instance is an independent set of options: every field is an instance field, so two new
 * instances start with identical defaults and share no state.
 */
public class OptionData {

    /**
     * Every flag of this kind, from kioku through changeSfx, defaults to "yes". Because it is a
     * String rather than a boolean, it can hold any other text a caller sets.
     */
    String kioku="yes";     //記憶機能使用
    String dir="yes";       //フォルダ一覧
    /**
     * This field, sfxs, moji1s, moji2s and changeSfxTo start as empty strings, not null.
     */
    String ds="";           //DirString
    String sfx="yes";       //拡張子追加
    /**
     * Selection fields default to "off" here and for moji1, moto, nichiji and moji2. uwagakiSlct
     * defaults to "sub" and upLowSlct and changeSfxSlct to "nothing", so code comparing them must
     * not assume one shared default.
     */
    String sfxSlct="off";
    String sfxs="";         //SuffixString
    String uwagaki="yes";   //上書き
    String uwagakiSlct="sub";
    String subs="new";
    String moji1="yes";     //文字を付加する
    String moji1Slct="off";
    String moji1s="";
    String moto="yes";      //元ファイルの名前を使う
    String motoSlct="off";
    String nichiji="yes";   //日時を付ける
    String nichijiSlct="off";
    /**
     * Index values are digits held as text, and all four default to "0". A reader must parse them,
     * and the setters also accept non-numeric text, which would then fail such parsing.
     */
    String nichijiIdxs="0";

    String nKugiriIdxs="0";

    String moji2="yes";     //文字を付加する
    String moji2Slct="off";
    String moji2s="";

    String kugiri="yes";    //区切り数字
    String kugiriIdxs="0";

    String kaisi="yes";     //開始番号
    /**
     * kaisiNum ("1") and ketaNum ("3") are numbers kept as text, and nothing checks their digits
     * or range when they are set.
     */
    String kaisiNum="1";

    String keta="yes";      //桁数
    String ketaNum="3";

    String ichi="yes";      //左右どちら
    String ichiIdxs="0";

    String toUpLow="yes";   //大文字を小文字への変換
    String upLowSlct="nothing";

    String changeSfx="yes"; //拡張子の変更
    String changeSfxSlct="nothing";
    String changeSfxTo="";

    //getter
    public String getKioku(){
        // Getters return the stored reference directly; since Strings are immutable, a caller
        // cannot alter the option through the returned value.
        return this.kioku;
    }
    public String getDir(){
        return this.dir;
    }
    public String getDs(){
        return this.ds;
    }
    public String getSfx(){
        return this.sfx;
    }
    public String getSfxSlct(){
        return this.sfxSlct;
    }
    public String getSfxs(){
        return this.sfxs;
    }
    public String getUwagaki(){
        return this.uwagaki;
    }
    public String getUwagakiSlct(){
        return this.uwagakiSlct;
    }
    public String getSubs(){
        return this.subs;
    }
    public String getMoji1(){
        return this.moji1;
    }
    public String getMoji1Slct(){
        return this.moji1Slct;
    }
    public String getMoji1s(){
        return this.moji1s;
    }
    public String getMoto(){
        return this.moto;
    }
    public String getMotoSlct(){
        return this.motoSlct;
    }
    public String getNichiji(){
        return this.nichiji;
    }
    public String getNichijiSlct(){
        return this.nichijiSlct;
    }
    public String getNichijiIdxs(){
        return this.nichijiIdxs;
    }

    public String getNKugiriIdxs(){
        return this.nKugiriIdxs;
    }

    public String getMoji2(){
        return this.moji2;
    }
    public String getMoji2s(){
        return this.moji2s;
    }
    public String getMoji2Slct(){
        return this.moji2Slct;
    }
    public String getKugiri(){
        return this.kugiri;
    }
    public String getKugiriIdxs(){
        return this.kugiriIdxs;
    }
    public String getKaisi(){
        return this.kaisi;
    }
    public String getKaisiNum(){
        return this.kaisiNum;
    }
    public String getKeta(){
        return this.keta;
    }
    public String getKetaNum(){
        return this.ketaNum;
    }
    public String getIchi(){
        return this.ichi;
    }
    public String getIchiIdxs(){
        return this.ichiIdxs;
    }

    public String getToUpLow(){
        return this.toUpLow;
    }
    public String getUpLowSlct(){
        return this.upLowSlct;
    }

    public String getChangeSfx(){
        return this.changeSfx;
    }
    public String getChangeSfxSlct(){
        return this.changeSfxSlct;
    }
    public String getChangeSfxTo(){
        return this.changeSfxTo;
    }

    //setter
    public void setKioku(String str){
        // Setters overwrite the field with no check, so null or an unexpected value stays in place
        // until the next set.
        this.kioku=str;
    }
    public void setDir(String str){
        this.dir=str;
    }
    public void setDs(String str){
        this.ds=str;
    }
    public void setSfx(String str){
        this.sfx=str;
    }
    public void setSfxSlct(String str){
        this.sfxSlct=str;
    }
    public void setSfxs(String str){
        this.sfxs=str;
    }
    public void setUwagaki(String str){
        this.uwagaki=str;
    }
    public void setUwagakiSlct(String str){
        this.uwagakiSlct=str;
    }
    public void setSubs(String str){
        this.subs=str;
    }
    public void setMoji1(String str){
        this.moji1=str;
    }
    public void setMoji1Slct(String str){
        this.moji1Slct=str;
    }
    public void setMoji1s(String str){
        this.moji1s=str;
    }
    public void setMoto(String str){
        this.moto=str;
    }
    public void setMotoSlct(String str){
        this.motoSlct=str;
    }
    public void setNichiji(String str){
        this.nichiji=str;
    }
    public void setNichijiSlct(String str){
        this.nichijiSlct=str;
    }
    public void setNichijiIdxs(String str){
        this.nichijiIdxs=str;
    }

    public void setNKugiriIdxs(String str){
        this.nKugiriIdxs=str;
    }

    public void setMoji2(String str){
        this.moji2=str;
    }
    public void setMoji2Slct(String str){
        this.moji2Slct=str;
    }
    public void setMoji2s(String str){
        this.moji2s=str;
    }
    public void setKugiri(String str){
        this.kugiri=str;
    }
    public void setKugiriIdxs(String str){
        this.kugiriIdxs=str;
    }
    public void setKaisi(String str){
        this.kaisi=str;
    }
    public void setKaisiNum(String str){
        this.kaisiNum=str;
    }
    public void setKeta(String str){
        this.keta=str;
    }
    public void setKetaNum(String str){
        this.ketaNum=str;
    }
    public void setIchi(String str){
        this.ichi=str;
    }
    public void setIchiIdxs(String str){
        this.ichiIdxs=str;
    }

    public void setToUpLow(String str){
        this.toUpLow=str;
    }
    public void setUpLowSlct(String str){
        this.upLowSlct=str;
    }

    public void setChangeSfx(String str){
        this.changeSfx=str;
    }
    public void setChangeSfxSlct(String str){
        this.changeSfxSlct=str;
    }
    public void setChangeSfxTo(String str){
        // Like every other setter, this returns nothing and tells no other code about the change;
        // readers see the new value only when they next call the getter or read the field.
        this.changeSfxTo=str;
    }
}
