/*
 * Hosts a bottom navigation bar above a frame. After inflation, onViewCreated caches both widgets
 * and places the clients tab from app.policy into the frame through the child fragment manager. It
 * then hands item selection to a NavItemSelectedListener that holds this fragment.
 */
package com.evmezo.creation_plan.ui.client;

import app.databinding.FragmentClientBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evmezo.creation_plan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import clientlisteners.NavItemSelectedListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ClientFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; bottomNav and frameLayout are read from
     * it in onViewCreated.
     */
    public FragmentClientBinding binding;
    public BottomNavigationView bottomNav;
    public FrameLayout frameLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate XML layout using view binding
        binding = FragmentClientBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bottomNav = binding.cmBottomNav;
        frameLayout = binding.cmFrameLayout;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Puts the clients tab into the frame first, before any navigation item is picked.
        if (childFragmentManager.findFragmentById(R.id.cm_frameLayout) == null) {
            transaction.add(R.id.cm_frameLayout, new app.policy.ClientFragment());
        }
        transaction.commit();
        bottomNav.setOnItemSelectedListener(new NavItemSelectedListener(this, 0));
    }
}
