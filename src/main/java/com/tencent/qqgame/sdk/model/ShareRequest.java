/*
 * Share request that adds the game id, title, summary, target URL, cover icon URL, body picture,
 * the tip text under the picture and the edit-box hint to the base request fields. Each is written
 * under a qgh_ key and read back under the same one in the same order. An absent gameId reads back
 * as 0 and absent strings as null.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public class ShareRequest extends BaseRequest {
	public int gameId;
	public String title;
	public String summary;
	public String targetUrl;

	public String iconUrl;		//封面图brief图标
	public String localPicUrl;	//正文图标
	public String localPicTip;	//分享框图片下面的提示文字，例如“分享图来自《斗地主联网版》”
	public String editTextTip;

	@Override
	public void serialize(Bundle bundle) {
		super.serialize(bundle);
		bundle.putInt("qgh_gameId", gameId);
		bundle.putString("qgh_title", title);
		bundle.putString("qgh_summary", summary);
		bundle.putString("qgh_targetUrl", targetUrl);
		bundle.putString("qgh_iconUrl", iconUrl);
		bundle.putString("qgh_localPicUrl", localPicUrl);
		bundle.putString("qgh_localPicTip", localPicTip);
		bundle.putString("qgh_editTextTip", editTextTip);
	}

	@Override
	public void unserialize(Bundle bundle) {
		super.unserialize(bundle);
		this.gameId = bundle.getInt("qgh_gameId");
		this.title = bundle.getString("qgh_title");
		this.summary = bundle.getString("qgh_summary");
		this.targetUrl = bundle.getString("qgh_targetUrl");
		this.iconUrl = bundle.getString("qgh_iconUrl");
		this.localPicUrl = bundle.getString("qgh_localPicUrl");
		this.localPicTip = bundle.getString("qgh_localPicTip");
		this.editTextTip = bundle.getString("qgh_editTextTip");
	}
}
