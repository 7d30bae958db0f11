/*
 * Shows the logout screen. It inflates a data-bound layout, binds a new OnClickCallback to handle
 * the layout's clicks, and passes a fixed version label. The session user is read once in
 * onCreate.
 */
package com.ericsson.mitt.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentLogoutBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.login.listener.OnClickCallback;
import com.ericsson.mitt.utils.UserSessionManager;

public class LogoutFragment extends Fragment {

    private User mUser;
    private FragmentLogoutBinding binding;

    public LogoutFragment() {

    }

    /**
     * Takes no arguments, so no argument Bundle is attached to the fragment.
     */
    public static LogoutFragment newInstance() {
        return new LogoutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = UserSessionManager.getInstance(getContext()).getUser();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout, container, false);
        binding.setCallback(new OnClickCallback());
        // The label is a string literal here, so it changes only when this line is edited.
        binding.setVersion("2.2.29");
        return binding.getRoot();
    }


}
